/*
 * Base data binding that holds one progress bar view and registers no observable fields with its
 * parent class.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarDataBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected ProgressBarDataBinding(Object obj, View view, ProgressBar progressBar) {
        super(obj, view, 0);
        this.progressBar = progressBar;
    }
}
