/*
 * A lazily made singleton maps each url to a file named by a name-based UUID in one cache folder;
 * getFile finds it, getBytes and getBitmap read it, put writes it.
 */
package cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The downloaded ad images, one file per url in the app's cache folder.
 */
public class ImageStore {

    private static ImageStore instance;

    private final File dir;

    private ImageStore(File dir) {
        this.dir = dir;
    }

    public static synchronized ImageStore getInstance() {
        if (instance == null) {
            instance = new ImageStore(new File(Utils.getApp().getCacheDir(), "ad_images"));
        }
        return instance;
    }

    /** The stored file of url, or null when it has not been stored. */
    public File getFile(String url) {
        File file = fileOf(url);
        // isFile rather than exists, so a folder of that name counts as not stored.
        return file.isFile() ? file : null;
    }

    public byte[] getBytes(String url) {
        File file = getFile(url);
        try {
            return file == null ? null : Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public Bitmap getBitmap(String url) {
        File file = getFile(url);
        // BitmapFactory gives null when the file is not a decodable image, so null can also mean
        // an unreadable file.
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public void put(String url, byte[] bytes) throws IOException {
        dir.mkdirs();
        // FileOutputStream truncates an existing file, so putting a url again replaces its bytes;
        // write errors reach the caller.
        try (OutputStream out = new FileOutputStream(fileOf(url))) {
            out.write(bytes);
        }
    }

    private File fileOf(String url) {
        // The same url always maps to the same name, and any url, however long, gives a
        // 36-character name with no path separators.
        return new File(dir, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
