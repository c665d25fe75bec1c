/*
 * Callback contract reporting a cache file, its URL and percentage available.
 */
package app.cache3;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
