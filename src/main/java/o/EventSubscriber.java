/*
 * Runtime-retained method annotation that carries subscription settings: an enabled flag (default
 * false), a greenrobot EventBus ThreadMode (default POSTING) and an int priority (default 0).
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface EventSubscriber {
    boolean isEnabled() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;

    int priority() default 0;
}
