package realtime;

/** A view's click listener in a data binding: hands the click to the binding with the view's id. */
public final class ItemClickCallback extends o.BindingOnClickListener {
    public ItemClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    /** The binding that handles the clicks of its views by id. */
    public interface Listener extends o.BindingOnClickListener.Listener {
    }
}
