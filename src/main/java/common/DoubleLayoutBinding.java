/*
 * Base binding for a layout with two LinearLayouts and a TextView, holding the three views as
 * public final fields for direct access.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleLayoutBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView textView;

    protected DoubleLayoutBinding(Object obj, View view, LinearLayout linearLayout,
            LinearLayout linearLayout2, TextView textView2) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.textView = textView2;
    }
}
