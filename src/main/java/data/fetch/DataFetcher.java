/*
 * Contract for loading one typed value. loadData reports through DataCallback with either the data
 * or an exception, cleanup releases what was loaded, and cancel asks a load in progress to stop.
 */
package data.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {

  /**
   * Receives exactly one of two outcomes: the data, which may be null, or a non-null exception.
   */
  public interface DataCallback<T> {
    void onDataReady(@Nullable T t);

    void onLoadFailed(@NonNull Exception exc);
  }

  void cancel();

  void cleanup();

  @NonNull
  DataSource getDataSource();

  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> dataCallback);

  @NonNull
  Class<T> getDataClass();
}
