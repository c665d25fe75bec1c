// Stand-in for the vivo ad SDK's non-null marker (not in the first commit) on splash.AbstractSplashAd's
// parameters; nothing reads it.
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
