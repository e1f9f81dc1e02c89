/*
 * Interface that adds no members to AnnotationArgumentBase.
 */
package o;

public interface AnnotationArgument extends AnnotationArgumentBase {
}
