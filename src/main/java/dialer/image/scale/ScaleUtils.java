/*
 * Scales a video size by one factor so that it fits inside a view while keeping its aspect ratio.
 */
package dialer.image.scale;

import android.util.Pair;

/**
 * Sizes for showing a video inside a view.
 */
public class ScaleUtils {

    /**
     * The largest size with the video's aspect that fits the view (width, height), e.g. a 1080x1920
     * view and a 1280x720 video give 1080x607.
     */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> view, Pair<Integer, Integer> video) {
        // Takes the smaller of the two axis ratios so that neither side overflows. With a
        // 1080x1920 view and a 1280x720 video the ratios are 0.84375 and about 2.67; the height
        // then becomes 720 × 0.84375 = 607.5, which rounds to 608.
        float scale = Math.min(view.first / (float) video.first, view.second / (float) video.second);
        return new Pair<>(Math.round(video.first * scale), Math.round(video.second * scale));
    }
}
