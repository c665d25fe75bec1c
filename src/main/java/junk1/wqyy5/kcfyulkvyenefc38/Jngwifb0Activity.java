/*
 * On creation calls seekTo with literal values, which has an empty body, then sets a fixed layout.
 * The remaining static helpers return hard-coded numbers for any arguments, so none of them read
 * input or share state.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jngwifb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seekTo(0.6682328F, -7655019975929494296L);

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_jngwifb0);
    }

    public static void seekTo(final float position, final long threshold) {
    }

    public static long bufferLength(final double stackCode, final long position, final String bufferAhead) {
        return -731540544432029383L;
    }

    public static double playbackRate(final int rateCode, final String key) {
        return 0.15511553203534922;
    }

    public static int trackIndex(final float offset) {
        return -123324516;
    }

}
