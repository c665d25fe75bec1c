/*
 * Loads one asset from an AssetManager for a Glide-style fetch. loadData opens the asset
 * synchronously through the subclass's openData and reports either the opened value or the
 * IOException to the callback. cleanup later closes that value through the subclass's close.
 * Subclasses supply openData, close and getDataClass.
 */
package data.fetch;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "AssetPathFetcher";
  private final AssetManager assetManager;
  private final String assetPath;
  /**
   * The last value opened by loadData; null until a load succeeds.
   */
  private T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  public abstract T openData(AssetManager assetManager, String str) throws IOException;

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      // Stored so that cleanup can close it once the caller is finished with it.
      this.data = openData(this.assetManager, this.assetPath);
      callback.onDataReady(this.data);
    } catch (IOException e) {
      Log.isLoggable("AssetPathFetcher", 3);
      // The callback receives the IOException itself, and no data is stored for cleanup to close.
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    T t = this.data;
    // Nothing was opened, or the open failed, so there is nothing to close.
    if (t == null) {
      return;
    }
    try {
      // An IOException from close is caught here so that it does not propagate out of cleanup.
      close(t);
    } catch (IOException unused) {
    }
  }

  public abstract void close(T t) throws IOException;

  @Override
  public void cancel() {
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    // Reported as a local source because the data comes from the app's own assets.
    return DataSource.LOCAL;
  }
}
