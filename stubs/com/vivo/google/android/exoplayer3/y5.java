// Stand-in for a class of the ExoPlayer copy inside the vivo ad SDK (obfuscated name y5): only its
// nested read failure a_2, which the app's media/extractor readers declare in their throws clauses.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class y5 {
    public static class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }
    }
}
