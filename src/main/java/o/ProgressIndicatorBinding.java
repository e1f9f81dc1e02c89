/*
 * Abstract data binding for a layout that holds one circular progress indicator, exposed as a
 * public field; the 0 passed up means no observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;

    protected ProgressIndicatorBinding(Object obj, View view, CircularProgressIndicator circularProgressIndicator) {
        super(obj, view, 0);
        this.progressIndicator = circularProgressIndicator;
    }
}
