package o;

import android.view.View;

public final class ActionClickListenerOnActionClick implements View.OnClickListener {
    public final ActionTarget target;

    /**
     * Stores the target for every click; the view is not passed on.
     */
    public ActionClickListenerOnActionClick(ActionTarget firestorePreviewProvider) {
        this.target = firestorePreviewProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionTarget.onActionClick(this.target);
    }
}
