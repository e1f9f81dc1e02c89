package o;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionDialog.Handler handler;

    public SelectionClickListener(SelectionDialog.Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Each click forwards to the handler with no view data, so every view using this listener
        // starts the same selection.
        SelectionDialog.Handler.onSelected(this.handler);
    }
}
