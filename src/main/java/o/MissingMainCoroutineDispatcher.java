/*
 * Abstract data-binding base for a layout with a check box and two text views, exposing an
 * AIFinderFilterViewModel as a bindable variable that subclasses set.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;

public abstract class MissingMainCoroutineDispatcher extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView textView;
    public final TextView secondTextView;
    @Bindable
    protected AIFinderFilterViewModel viewModel;

    protected MissingMainCoroutineDispatcher(Object bindingComponent, View view, CheckBox checkBox, TextView textView, TextView secondTextView) {
        // 7 is the local field count passed to ViewDataBinding, giving the subclass seven
        // observable field slots.
        super(bindingComponent, view, 7);
        this.checkBox = checkBox;
        this.textView = textView;
        this.secondTextView = secondTextView;
    }

    public abstract void setViewModel(AIFinderFilterViewModel viewModel);
}
