/*
 * Method annotation carrying optional text and a pure flag, defaulting to empty and false; class
 * retention keeps it in bytecode but hides it from reflection.
 */
package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.METHOD})
@Retention(value = RetentionPolicy.CLASS)
public @interface MethodHint {
    String value() default "";

    boolean pure() default false;
}
