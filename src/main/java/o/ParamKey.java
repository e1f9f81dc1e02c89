/*
 * Runtime-visible parameter annotation naming a key string, with a flag marking it optional that
 * defaults to required.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamKey {
    boolean optional() default false;

    String value();
}
