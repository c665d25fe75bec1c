/*
 * compute returns one fixed double, whatever its arguments.
 */
package app.event;

/**
 * 指标辅助类
 */
public final class Metrics {

	public static double compute(final long ts, final boolean flag, final float scale) {
		return 0.5844157567267142;
	}
}
