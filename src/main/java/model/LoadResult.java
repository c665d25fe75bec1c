package model;

import android.graphics.Bitmap;

import java.io.File;

/**
 * What loading one image gave: a bitmap, or a gif's bytes or file, or the exception.
 */
public class LoadResult {
    public ImageException exception;
    public Bitmap bitmap;
    public byte[] bytes;
    public File file;
}
