/*
 * Wraps a loaded value behind get and recycle; the factory reports the value's class and wraps
 * instances.
 */
package data.fetch;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Resource<T> {
  public interface ResourceFactory<T> {
    @NonNull
    Class<T> getResourceClass();

    @NonNull
    Resource<T> wrap(@NonNull T t);
  }

  @NonNull
  T get() throws IOException;

  void recycle();
}
