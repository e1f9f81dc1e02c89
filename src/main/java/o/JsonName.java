package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a field or enum constant. Callers give the key either as value or as name;
 * an empty one is unset. Kept at runtime so it can be read by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonName {
    String value() default "";

    String name() default "";

    /** The key as some callers name it (key = "..."); same meaning as value and name. */
    String key() default "";
}
