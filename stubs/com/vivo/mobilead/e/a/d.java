// Stand-in for the vivo SDK's OAID failure (obfuscated name d), thrown by device-id readers.
package com.vivo.mobilead.e.a;

public class d extends Exception {
    public d(String message) {
        super(message);
    }
}
