package o;

/**
 * Base of AnnotationArgument; it declares no members.
 */
public interface AnnotationArgumentBase {
}
