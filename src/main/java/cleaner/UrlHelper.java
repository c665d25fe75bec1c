package cleaner;

import android.graphics.drawable.Drawable;

/**
 * One running app a phone boost found: its package, process ids, label, icon, whether it is a
 * system app and the memory it holds (in KB, summed over its processes).
 */
public class UrlHelper {
    public final String packageName;
    public final int pid;
    public final int uid;
    public boolean isSystem;
    public Drawable icon;
    public String label;
    public long size;

    public UrlHelper(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
