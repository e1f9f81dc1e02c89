/*
 * Runtime-retained parameter annotation with one boolean enabled attribute, false unless set
 * explicitly.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Flag {
    boolean enabled() default false;
}
