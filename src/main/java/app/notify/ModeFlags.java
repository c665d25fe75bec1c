/*
 * Groups integer mode constants on an annotation that the compiler discards after compiling.
 */
package app.notify;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    public final static int MODE_A = 0x1;

    public final static int MODE_B = 0x2;

    public final static int MODE_C = 0x3;// A和B叠加

    public final static int MODE_LARGE = 0x2711;
}
