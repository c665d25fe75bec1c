/*
 * Contract for a cache that keeps per-URL metadata as StringDecoder values, with lookup, save,
 * access-time update and release.
 */
package app.cache2;

import common.StringDecoder;

public interface VideoCache {
  StringDecoder findByUrl(String url);

  void store(String url, StringDecoder stringDecoder);

  void release();

  StringDecoder recordAccess(String url, long timestamp);
}
