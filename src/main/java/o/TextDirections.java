package o;

/**
 * Directions in which measured text may move when it changes; ANY leaves the choice open.
 */
final class TextDirections {

    private TextDirections() {
    }

    enum Mode {
        ANY
    }
}
