/*
 * Provides one shared runtime MarkerAnnotation instance and a helper that puts it first in an
 * annotation array unless one is already present. equals accepts any MarkerAnnotation, and
 * hashCode is the constant 0.
 */
package common;

import java.lang.annotation.Annotation;

final class MarkerAnnotationImpl implements MarkerAnnotation {
    private static final MarkerAnnotation INSTANCE = new MarkerAnnotationImpl();

    static Annotation[] prependMarker(Annotation[] ifMarkerAbsent) {
        // If the array already holds a marker, the same array is returned unchanged.
        if (AnnotationUtils.isAnnotationPresent(ifMarkerAbsent, MarkerAnnotation.class)) {
            return ifMarkerAbsent;
        }
        // For example, a two-element array becomes three elements, with the marker at index 0 and
        // the originals shifted to 1 and 2.
        Annotation[] withMarker = new Annotation[(ifMarkerAbsent.length + 1)];
        withMarker[0] = INSTANCE;
        System.arraycopy(ifMarkerAbsent, 0, withMarker, 1, ifMarkerAbsent.length);
        return withMarker;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
