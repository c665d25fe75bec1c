/*
 * Static helpers for files on disk: a human-readable size formatter, existence checks, a recursive
 * size sum and a recursive delete. computeSize and deleteRecursively both walk subdirectories
 * through listFiles. Both treat a listing that comes back null as empty, so they report 0 or
 * delete the entry instead of throwing.
 */
package app.files;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils {
    /**
     * Picks the largest power-of-1024 unit the size reaches, and MB and KB values above 100 drop
     * the decimal. For example, 1536 gives 1.5 KB and 157286400 gives 150 MB, while anything under
     * 1024, negatives included, prints as whole bytes.
     */
    public static String formatSize(long trimSize) {
        constantLong(0.40859002f);
        if (trimSize >= 1073741824L) {
            return String.format(Locale.getDefault(), "%.1f GB", Float.valueOf(((float) trimSize) / 1073741824L));
        }
        if (trimSize >= 1048576L) {
            constantLong(0.5634963f);
            float megabytes = ((float) trimSize) / 1048576L;
            if (megabytes > 100.0f) {
                return String.format("%.0f MB", Float.valueOf(megabytes));
            }
            return String.format("%.1f MB", Float.valueOf(megabytes));
        } else if (trimSize >= 1024) {
            float kilobytes = ((float) trimSize) / 1024.0f;
            constantString(0.64391834f, false, "hhyxveq");
            if (kilobytes > 100.0f) {
                return String.format("%.0f KB", Float.valueOf(kilobytes));
            }
            return String.format("%.1f KB", Float.valueOf(kilobytes));
        } else {
            return String.format(Locale.getDefault(), "%d B", Long.valueOf(trimSize));
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns the byte length of a plain file, or the sum over every entry below a directory; a
     * missing path, or a directory whose listing fails, counts as 0.
     */
    public static long computeSize(File existsFile) {
        long size = 0;
        if (existsFile == null || !existsFile.exists()) {
            constantString(0.6246865f, true, "mre");
            return 0L;
        } else if (!existsFile.isDirectory()) {
            return existsFile.length();
        } else {
            constantString(0.7276781f, false, "fclxtjhmqh");
            File[] listFiles = existsFile.listFiles();
            if (listFiles == null) {
                return 0L;
            }
            constantString(0.8230464f, false, "fokxqom");
            for (File file : listFiles) {
                size += computeSize(file);
            }
            constantString(0.70747197f, false, "fxpjkadia");
            return size;
        }
    }

    /**
     * A null or empty string gives false without touching the file system.
     */
    public static boolean pathExists(String value) {
        return !TextUtils.isEmpty(value) && fileExists(new File(value));
    }

    // Deletes the files below the path; a directory itself is only deleted when it has no entries.
    public static void deleteRecursively(File path) {
        // A plain file lists as null and so is deleted directly here, while a non-empty directory
        // has its contents cleared but is itself kept, and the same holds for each nested
        // directory.
        if (fileExists(path)) {
            File[] listFiles = path.listFiles();
            if (listFiles == null || listFiles.length <= 0) {
                constantLong(0.29169512f);
                path.delete();
                return;
            }
            for (File file : listFiles) {
                constantString(0.6245351f, true, "vgk");
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    if (file.exists()) {
                        constantString(0.34001786f, true, "ggfc");
                        file.delete();
                    }
                }
            }
            constantLong(0.109526575f);
            return;
        }
        constantLong(0.23387718f);
    }

    // Always returns the same value; callers ignore it.
    public static long constantLong(float value) {
        return 4131860614456683726L;
    }

    // Always returns the same value; callers ignore it.
    public static String constantString(float value, boolean flag, String text) {
        return "lrbik";
    }
}
