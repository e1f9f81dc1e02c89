package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter with an encoding format and an optional name.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface DataEncoding {

    /**
     * An empty string means no name was given.
     */
    String name() default "";
    /**
     * Defaults to "binary" when no format is specified.
     */
    String format() default "binary";
}
