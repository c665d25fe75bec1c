/*
 * Glide asks handles with the undecoded buffer and calls decode only when it answers yes; decode
 * copies the buffer to bytes, lets BitmapFactory decode them and wraps the result with the pool so
 * Glide can reuse the bitmap later.
 */
package avif.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * Decodes AVIF images (an ISO "ftyp" box with brand avif or avis) through the platform decoder,
 * which reads AVIF from Android 12 (API 31) on; older systems leave AVIF to Glide's other decoders.
 */
public final class AvifBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final BitmapPool bitmapPool;

    public AvifBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // Twelve bytes cover the 4-byte box size, the 4-byte box type and the 4-byte major brand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || source.remaining() < 12) {
            return false;
        }
        // Absolute get(index) reads leave the buffer's position untouched, so the next decoder
        // sees the data from its start.
        int start = source.position();
        String box = new String(new byte[]{source.get(start + 4), source.get(start + 5), source.get(start + 6), source.get(start + 7)});
        String brand = new String(new byte[]{source.get(start + 8), source.get(start + 9), source.get(start + 10), source.get(start + 11)});
        return box.equals("ftyp") && (brand.equals("avif") || brand.equals("avis"));
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
        byte[] bytes = ByteBufferUtil.toBytes(source);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // When BitmapFactory cannot decode the bytes it gives null, obtain then gives null too,
        // and Glide takes that as this decoder failing.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
