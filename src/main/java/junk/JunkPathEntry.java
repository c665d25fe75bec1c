package junk;

/**
 * One path where an app leaves junk (cache, logs...), with its size once measured. A new entry
 * points at the app's cache folder on the shared storage, relative to its root
 * ("/Android/data/<pkg>/cache").
 */
public class JunkPathEntry {
    private final String packageName;
    private String path;
    private long size;

    public JunkPathEntry(String packageName) {
        this.packageName = packageName;
        this.path = "/Android/data/" + packageName + "/cache";
    }

    public JunkPathEntry(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
