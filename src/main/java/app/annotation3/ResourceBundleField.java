/*
 * Names a resource bundle on a parameter, local variable or field; resourceBundle has no default,
 * so every use of the annotation must supply it.
 */
package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
@Retention(value = RetentionPolicy.CLASS)
public @interface ResourceBundleField {
    String resourceBundle();
}
