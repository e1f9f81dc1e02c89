/*
 * Declares an annotation that is kept at runtime and allowed only on methods, so reflection can
 * read its value, group and cached flag.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TrackedMethod {
    String group() default "";

    boolean cached() default false;

    /**
     * Required: it has no default, so each use must set it.
     */
    String value();
}
