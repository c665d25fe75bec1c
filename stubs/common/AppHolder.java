// Stand-in for the vivo ad SDK's application holder (not in the first commit) that
// app.ad.callback.DeepLinkManager registers its receiver through: the application context.
package common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppHolder {
    private static final ContextHolder HOLDER = new ContextHolder();

    public static ContextHolder getContextHolder() {
        return HOLDER;
    }

    public static class ContextHolder {
        public Context getContext() {
            return Utils.getApp();
        }
    }
}
