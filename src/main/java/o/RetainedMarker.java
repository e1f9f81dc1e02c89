/*
 * Documented marker annotation with no members, retained at runtime and itself tagged with
 * MarkerAnnotation.
 */
package o;

import common.MarkerAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation
public @interface RetainedMarker {}
