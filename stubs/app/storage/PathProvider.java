// Stand-in for the UTDID SDK's lock-file paths (the SDK internals the app vendors in app/support;
// their path helper is not in the first commit): the two cross-process lock files of
// app.support.FileLockManager, kept in the app's files folder.
package app.storage;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class PathProvider {
    public static String getPrimaryLockPath() {
        return new File(Utils.getApp().getFilesDir(), ".utdid_primary.lock").getPath();
    }

    public static String getSecondaryLockPath() {
        return new File(Utils.getApp().getFilesDir(), ".utdid_secondary.lock").getPath();
    }
}
