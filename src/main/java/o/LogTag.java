package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime, so the qualifier and its value stay visible through reflection.
 */
@InjectionQualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogTag {
    String value() default "";
}
