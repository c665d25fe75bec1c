package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker placed beside @NonNull/@Nullable on parameters and methods; nothing reads it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface u842_2 {
}
