/*
 * Reports free space in bytes, as available blocks times block size from StatFs, for the internal
 * data partition and for the app's external Downloads folder. The external figure is -1 when
 * external storage is not mounted.
 */
package app.ads3;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

  public static long getInternalAvailableBytes() {
    final File dir = Environment.getDataDirectory();
    final StatFs stats = new StatFs(dir.getPath());
    final long blockSize = stats.getBlockSize();
    // Despite its name, totalBlocks holds the available blocks; the product is computed in long,
    // so 1,000,000 blocks of 4096 bytes give 4,096,000,000 without int overflow.
    final long totalBlocks = stats.getAvailableBlocks();

    return totalBlocks * blockSize;
  }

  public static long getExternalAvailableBytes(Context context) {
    if (isExternalStorageMounted()) {
      final File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      final StatFs stats = new StatFs(dir.getPath());
      final long blockSize = stats.getBlockSize();
      final long totalBlocks = stats.getAvailableBlocks();

      return totalBlocks * blockSize;
    } else {
      return -1;
    }
  }

  /**
   * Only MEDIA_MOUNTED counts; read-only media is treated as not mounted.
   */
  public static boolean isExternalStorageMounted() {
    final String state = Environment.getExternalStorageState();
    return state.equals(Environment.MEDIA_MOUNTED);
  }
}
