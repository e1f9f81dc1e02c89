package realtime;

import android.view.View;

/** A view's click listener in a data binding: hands the click to the binding with the view's id. */
public final class ItemClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public ItemClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** The binding that handles the clicks of its views by id. */
    public interface Listener {
        void onItemClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.sourceId, view);
    }
}
