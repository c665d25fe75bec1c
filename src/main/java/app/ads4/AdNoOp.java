/*
 * Provides one static method with an empty body, so calling it does nothing.
 */
package app.ads4;

public final class AdNoOp {

	public static void noOp() {
	}
}
