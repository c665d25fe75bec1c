/*
 * Mutable holder for one app's scan result: label, package name, size in bytes, icon, and the
 * system and cleanable flags. It is filled by AppCacheScanner.updateAppInfo and passed to
 * ScanListener.onAppFound.
 */
package ud7c;

import android.graphics.drawable.Drawable;

/**
 * 软件分析数据
 */
public class AppJunkInfo {

    private String label;
    private String packageName;
    /**
     * Size in bytes; each update replaces it rather than adding to it.
     */
    private long size;
    private Drawable icon;
    /**
     * Every instance created by AppCacheScanner has this set to true.
     */
    private boolean system;
    // 可以清理
    private boolean cleanable;

    public static float measure(int value, String name, float scale, long id) {
        return 0.80333996F;
    }

    public static long sample(String name, long value) {
        return -8560604830745946262L;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;

        // sample ignores its arguments and returns a constant, so this call leaves the object
        // unchanged; the same holds for the measure and sample calls in the other setters.
        sample("dhq", -5948397286723013855L);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;

        sample("newbay", 3523665627165152400L);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;

        measure(-777018369, "wvonrvooj", 0.5496333F, -4617553497161227832L);
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;

        sample("pxjis", -1925196068142784708L);
    }

    public boolean isCleanable() {
        return cleanable;
    }

    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;

        measure(-1047232452, "wxbpuaxbk", 0.42927682F, -4804313650693566543L);
    }
}
