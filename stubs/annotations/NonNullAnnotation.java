// Stand-in for the non-null marker (not in the first commit) that dp.callback.RewardAdCallback and
// the vivo splash classes put on parameters; nothing reads it.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNullAnnotation {
}
