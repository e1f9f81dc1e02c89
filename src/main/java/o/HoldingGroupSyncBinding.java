/*
 * Binding base that holds a single text view and declares no bindable variables for subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HoldingGroupSyncBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    protected HoldingGroupSyncBinding(Object obj, View view, android.widget.TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }
}
