package common;

import java.lang.annotation.Annotation;

/**
 * Helpers over annotation arrays.
 */
final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** Whether an annotation of the given type is among the annotations. */
    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
