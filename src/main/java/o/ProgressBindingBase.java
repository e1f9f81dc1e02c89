package o;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that shows a circular progress indicator; it binds no variables.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public final CircularProgressIndicator progressBar2;

    protected ProgressBindingBase(Object bindingComponent, View root, CircularProgressIndicator progressBar2) {
        super(bindingComponent, root, 0);
        this.progressBar2 = progressBar2;
    }
}
