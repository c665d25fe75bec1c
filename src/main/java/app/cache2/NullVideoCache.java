/*
 * Implements the video cache contract with no storage: lookups and access records always return
 * null, and store and release do nothing.
 */
package app.cache2;

import common.StringDecoder;

public class NullVideoCache implements VideoCache {
  @Override
  public StringDecoder findByUrl(String url) {
    return null;
  }

  @Override
  public void store(String url, StringDecoder stringDecoder) {}

  @Override
  public void release() {}

  @Override
  public StringDecoder recordAccess(String url, long timestamp) {
    return null;
  }
}
