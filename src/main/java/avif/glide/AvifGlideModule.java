package avif.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.annotations2.GlideModuleConfig;

import module.ImageLoaderModule;

import imageloader.ImageLoader;

@GlideModuleConfig
public final class AvifGlideModule extends ImageLoaderModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader loader, @NonNull Registry registry) {
        AvifBitmapDecoder decoder = new AvifBitmapDecoder(loader.getBitmapPool());
        registry.prepend(ByteBuffer.class, Bitmap.class, decoder);
        List<ImageHeaderParser> parsers = registry.getImageHeaderParsers();
        AvifStreamDecoder streamDecoder = new AvifStreamDecoder(parsers, decoder, loader.getArrayPool());
        registry.prepend(InputStream.class, Bitmap.class, streamDecoder);
    }

}
