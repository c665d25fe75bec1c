/*
 * Registers AVIF decoding with Glide when this library module loads. One AvifBitmapDecoder, backed
 * by Glide's bitmap pool, is prepended for ByteBuffer sources. An AvifStreamDecoder wrapping that
 * same decoder, the registry's header parsers and the array pool is prepended for InputStream
 * sources. Prepending places both ahead of the decoders already registered, so Glide offers each
 * matching source to them first.
 */
package avif.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.LibraryGlideModule;

import com.bumptech.glide.Glide;

@GlideModule
public final class AvifGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide loader, @NonNull Registry registry) {
        AvifBitmapDecoder decoder = new AvifBitmapDecoder(loader.getBitmapPool());
        registry.prepend(ByteBuffer.class, Bitmap.class, decoder);
        // The stream decoder receives this list at registration and uses it to tell AVIF headers
        // apart.
        List<ImageHeaderParser> parsers = registry.getImageHeaderParsers();
        AvifStreamDecoder streamDecoder = new AvifStreamDecoder(parsers, decoder, loader.getArrayPool());
        registry.prepend(InputStream.class, Bitmap.class, streamDecoder);
    }

}
