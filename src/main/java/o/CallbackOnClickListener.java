package o;

/**
 * Click listener of a data binding: hands each click to the binding with the callback id of the
 * view it was set on.
 */
public final class CallbackOnClickListener extends BindingOnClickListener {
    public CallbackOnClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    /** A data binding that handles the clicks of its views by callback id. */
    public interface Listener extends BindingOnClickListener.Listener {
    }
}
