package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the option rows block: four rows (leading, second, bottom and a separator row), each
 * shown or hidden by its own variable. OptionRowsBindingImpl fills it.
 */
public abstract class OptionRowsBinding extends ViewDataBinding {
    public final View leadingRow;
    public final View secondRow;
    public final View bottomRow;
    public final View separatorRow;

    @Bindable
    protected Boolean mShowLeading;

    @Bindable
    protected Boolean mShowSecond;

    @Bindable
    protected Boolean mShowSeparator;

    @Bindable
    protected Boolean mShowBottom;

    protected OptionRowsBinding(Object bindingComponent, View root, View leadingRow, View secondRow, View bottomRow, View separatorRow) {
        super(bindingComponent, root, 0);
        this.leadingRow = leadingRow;
        this.secondRow = secondRow;
        this.bottomRow = bottomRow;
        this.separatorRow = separatorRow;
    }
}
