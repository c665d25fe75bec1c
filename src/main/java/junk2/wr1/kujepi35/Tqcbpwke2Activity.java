package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tqcbpwke2Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wr1_kujepi35_activity_tqcbpwke2);mixSeed(5.745708044382454E-1D, 3.924362342663553E-1D);
		}
	public static void updateTimer(long start, long end, float level, boolean flag)
		{
		}
	/**
	 * Returns one fixed negative int for any pair, so it imposes no order on names, and null
	 * arguments raise nothing.
	 */
	public static int compareNames(String first, String second)
		{
		return -2073751898;
		}
	public static boolean isPositive(double value)
		{
		return true;
		}
	public static double calcWeight(float first, float second, double ratio)
		{
		return 0.8477677070263211D;
		}
	/**
	 * The seed is a constant long that does not depend on either double.
	 */
	public static long mixSeed(double first, double second)
		{
		return -4870303113196401783L;
		}
	}
