/*
 * Injection qualifier, kept at runtime, that tells apart bindings of the same type by its string
 * value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogTag {
    String value() default "";
}
