package avif.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import decoder.AppInfo2;
import decoder.BaseAdAdapter;

import decoder.ImageTypeUtils;

import pool.ArrayPool;

import support.StringUtils2;

import engine.PrefsHelper;

import helpers.StreamUtils;
import helpers.WebViewUtils;

public final class AvifStreamDecoder implements BaseAdAdapter<InputStream, Bitmap> {
    private static final String TAG = "AvifStreamBitmapDecoder";
    private final List<ImageHeaderParser> parsers;
    private final AvifBitmapDecoder bitmapDecoder;

    private final ArrayPool arrayPool;

    public AvifStreamDecoder(List<ImageHeaderParser> parsers,
                             AvifBitmapDecoder byteBufferBitmapDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.bitmapDecoder = WebViewUtils.checkNotNull(byteBufferBitmapDecoder);
        this.arrayPool = WebViewUtils.checkNotNull(arrayPool);
    }

    @Override
    public boolean handles(InputStream stream, AppInfo2 options)
            throws IOException {
        ImageHeaderParser.ImageType imageType = ImageTypeUtils.getType(parsers, stream, arrayPool);
        return imageType.equals(ImageHeaderParser.ImageType.AVIF) || imageType.equals(ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @StringUtils2
    @Override
    public PrefsHelper<Bitmap> decode(InputStream source, int width, int height, AppInfo2 options)
            throws IOException {
        return bitmapDecoder.decode(StreamUtils.toBytes(source), width, height, options);
    }

}
