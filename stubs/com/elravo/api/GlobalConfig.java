// Stand-in for the Noah ad SDK's (renamed com.elravo) GlobalConfig: the app sets nothing in it.
package com.elravo.api;

public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
