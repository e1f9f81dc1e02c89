package o;

import android.view.View;

/**
 * Forwards a view click to the captured ValueItem's click handler.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final ValueItem value;

    public ValueClickListener(ValueItem value) {
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValueItem.onValueClick(this.value);
    }
}
