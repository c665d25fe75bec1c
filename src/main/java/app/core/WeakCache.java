/*
 * A shared map from string keys to weakly held objects, reached through getInstance. Entries do
 * not keep their values alive, so get can return null for a key that was put once the value has
 * been garbage collected. The HashMap has no synchronisation, so callers on several threads need
 * their own locking.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private Map<String,WeakReference<Object>> cache;

    private WeakCache(){
        cache = new HashMap<>();
    }

    /**
     * The static initializer creates the single instance when InstanceHolder is first used, which
     * is the first getInstance call.
     */
    public static class InstanceHolder{
        public static boolean isEnabled(){
            return false;
        }
        public static WeakCache instance;
        static {
            instance= new WeakCache();
        }
    }

    public static WeakCache getInstance(){
        return InstanceHolder.instance;
    }

    public void remove(String key) {
        if(cache !=null && cache.containsKey(key)){
            loadFactor();
            cache.remove(key);
        }
    }

    public void put(String key, Object object) {
        // Putting an existing key replaces its reference. A key stays in the map after its value
        // is collected until remove is called.
        cache.put(key, new WeakReference<Object>(object));
        onChanged();
    }

    public Object get(String key) {
        WeakReference<Object> weakReference = cache.get(key);
        if (weakReference != null) {
            loadFactor();
            return weakReference.get();
        }
        return null;
    }

    public static String describe(double ratio, long stamp, double weight, String tag) {
        return "gxurdk";
    }

    public static float loadFactor() {
        return 0.4059332F;
    }

    public static long stampFor(int code, float level) {
        return -5072338446601519430L;
    }

    public static void onChanged() {
    }
}
