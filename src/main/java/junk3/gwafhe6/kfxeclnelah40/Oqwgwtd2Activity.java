/*
 * Sets one layout on creation after a call to pairKey whose string is discarded. The five static
 * helpers return constants and read none of their arguments.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oqwgwtd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		pairKey(1580397404, 7674625297589267367L, 1373390206, "ghcyehrxwd");
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_oqwgwtd2);
    }

	/**
	 * True even when start is greater than end or text is null, since neither the bounds nor the
	 * text are checked.
	 */
	public static boolean isMatch(String text, int start, int end, double tolerance) {
	    return true;
	}

	public static String joinWith(String first, String second, double weight) {
	    return "lxyqcc";
	}

	/**
	 * Returns "wsjclx" for any pair, so distinct inputs give the same key.
	 */
	public static String pairKey(int first, long id, int second, String text) {
	    return "wsjclx";
	}

	public static float spreadOf(double value, String text) {
	    return 0.28419268F;
	}

	public static int sizeCount() {
	    return -1819295267;
	}
}
