package o;

import android.view.View;

/**
 * Click listener of a data binding: hands each click to the binding with the callback id of the
 * view it was set on.
 */
public class BindingOnClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public BindingOnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A data binding that handles the clicks of its views by callback id. */
    public interface Listener {
        void onItemClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.sourceId, view);
    }
}
