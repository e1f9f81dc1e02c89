package o;

/**
 * Argument checks used by the value classes.
 */
final class Requirements {

    private Requirements() {
    }

    static boolean isNonNegative(int value) {
        return value >= 0;
    }
}
