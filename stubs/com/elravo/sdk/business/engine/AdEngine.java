// Stand-in for the Noah ad SDK's (renamed com.elravo) ad engine: stats events are accepted and
// dropped.
package com.elravo.sdk.business.engine;

public class AdEngine {
    public void reportStats(int code, String[] args) {
    }
}
