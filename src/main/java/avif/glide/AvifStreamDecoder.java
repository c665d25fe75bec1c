/*
 * Glide decoder for InputStream sources that accepts only streams the header parsers report as
 * AVIF or animated AVIF. For an accepted stream, it reads the whole stream into a ByteBuffer and
 * passes it, with the requested size and options, to the shared AvifBitmapDecoder.
 */
package avif.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

public final class AvifStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private static final String TAG = "AvifStreamBitmapDecoder";
    private final List<ImageHeaderParser> parsers;
    private final AvifBitmapDecoder bitmapDecoder;

    private final ArrayPool arrayPool;

    public AvifStreamDecoder(List<ImageHeaderParser> parsers,
                             AvifBitmapDecoder byteBufferBitmapDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        // A null decoder or pool throws here at construction, but the parser list is not checked.
        this.bitmapDecoder = Preconditions.checkNotNull(byteBufferBitmapDecoder);
        this.arrayPool = Preconditions.checkNotNull(arrayPool);
    }

    @Override
    public boolean handles(InputStream stream, Options options)
            throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
        // Any other result, including the unknown type for data that no parser recognizes, returns
        // false, so Glide moves on to its other decoders.
        return imageType.equals(ImageHeaderParser.ImageType.AVIF) || imageType.equals(ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        // The full stream is buffered in memory before decoding. Read errors propagate as
        // IOException, and a null result means no bitmap was produced.
        return bitmapDecoder.decode(ByteBufferUtil.fromStream(source), width, height, options);
    }

}
