package o;

/**
 * Holder of the Listener of a field's error row.
 */
public interface FieldErrorSink {
    /**
     * Handles clicks on a field's error row; its click listener hands each click on through the
     * static forwarder.
     */
    abstract class Listener {
        public abstract void handleClick();

        public static void handleClick(Listener listener) {
            listener.handleClick();
        }
    }
}
