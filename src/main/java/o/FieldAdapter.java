package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The type adapter that reads and writes a field's JSON value. Callers give the adapter class
 * either as value or as adapter; Void means unset. Kept at runtime so it can be read by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldAdapter {
    Class<?> value() default Void.class;

    Class<?> adapter() default Void.class;
}
