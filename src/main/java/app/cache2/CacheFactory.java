/*
 * Returns a new SQLite-backed video cache for the given context on every call.
 */
package app.cache2;

import android.content.Context;

/** Creates cache instances. */
public class CacheFactory {
  public static VideoCache create(Context appCtx) {
    return new VideoCacheDatabase(appCtx);
  }
}
