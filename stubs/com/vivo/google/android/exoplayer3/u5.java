// Stand-in for a class of the ExoPlayer copy inside the vivo ad SDK (obfuscated name u5): only its
// nested read failure d, which the app's media/extractor readers declare in their throws clauses.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class u5 {
    public static class d extends IOException {
        public d(String message) {
            super(message);
        }
    }
}
