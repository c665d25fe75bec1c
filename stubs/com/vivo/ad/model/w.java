// Stand-in for the vivo ad SDK's banner model, under the obfuscated name the app calls: c() its
// kind.
package com.vivo.ad.model;

public class w {
    private int kind;

    public int c() {
        return kind;
    }
}
