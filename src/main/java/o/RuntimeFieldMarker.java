/*
 * A memberless marker annotation, kept at runtime so reflection can read it, and allowed only on
 * fields in both Java and Kotlin.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.FIELD)
public @interface RuntimeFieldMarker {
}
