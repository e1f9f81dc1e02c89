package common;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation that MarkerAnnotationImpl adds at run time to a method's annotations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
