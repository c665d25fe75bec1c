/*
 * Reads assets and files whole into UTF-8 strings through the shared readText loop, and copies an
 * asset tree to disk by recursing on AssetManager.list. The read methods turn any IOException into
 * null, while the copy prints it and carries on, so callers must check for null and cannot learn
 * from the copy whether it worked.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File and asset helpers.
 */
public class FileUtil {

    /**
     * The text of an asset, or null when it cannot be read.
     */
    public static String readAssetText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The text of the file dir/name, or null when it cannot be read.
     */
    public static String readFile(String dir, String name) {
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the asset folder (or file) assetPath, with everything under it, to destPath. Files that
     * already exist there are kept.
     */
    public static void copyAssetsTo(Context context, String assetPath, String destPath) {
        AssetManager assets = context.getAssets();
        try {
            // list gives the children of a folder and an empty array for a file, so an empty asset
            // folder is also taken as a file, and opening it below ends in the catch.
            String[] children = assets.list(assetPath);
            if (children != null && children.length > 0) {
                new File(destPath).mkdirs();
                for (String child : children) {
                    // Each child is copied by its own call with its own catch, so one failing file
                    // does not stop its siblings; asset paths always join with "/" while the
                    // destination uses the platform separator.
                    copyAssetsTo(context, assetPath + "/" + child, destPath + File.separator + child);
                }
                return;
            }
            File dest = new File(destPath);
            if (dest.exists()) {
                return;
            }
            // Creates any missing folders when a single file is copied straight to a nested path.
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the whole stream in 8 KB chunks before decoding, so a multi-byte character split
     * across two chunks still decodes whole; the caller closes the stream.
     */
    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
