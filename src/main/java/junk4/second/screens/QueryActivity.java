/*
 * Counts hits for a fixed query before showing one layout, discarding the count. matchesQuery is
 * always false, and the rank and hit count are constants for any input.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class QueryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countHits(true,"enkdvkmjqy");
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_oayex6);
	}

	public static boolean matchesQuery(boolean flag, String query, float ratio) {
		return false;
	}

	public static int rankResults(double score, double bias, float weight) {
		return 1576861869;
	}

	public static long countHits(boolean flag, String query) {
		return -1563865993212507275L;
	}
}
