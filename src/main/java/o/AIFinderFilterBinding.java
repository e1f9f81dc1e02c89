/*
 * Abstract data-binding class for a filter layout with a title, a checkbox and five nested
 * filter-item bindings. All of these views are passed in once through the constructor and exposed
 * as final fields. The view model is kept in a bindable field that subclasses assign through
 * setViewModel.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;

public abstract class AIFinderFilterBinding extends ViewDataBinding {

    protected AIFinderFilterBinding(Object _bindingComponent, View _root, CheckBox checkBox, FilterItemBinding buttonFirst, FilterItemBinding buttonSecond, FilterItemBinding buttonThird, FilterItemBinding buttonFourth, FilterItemBinding buttonFifth, TextView titleText) {
        // The 7 is the count of local observable fields this binding tracks for change
        // notifications.
        super(_bindingComponent, _root, 7);
        this.checkBox = checkBox;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.titleText = titleText;
    }

    public abstract void setViewModel(AIFinderFilterViewModel viewModel);

    @Bindable
    protected AIFinderFilterViewModel viewModel;

    public final TextView titleText;

    public final FilterItemBinding buttonSecond;

    public final FilterItemBinding buttonThird;

    public final FilterItemBinding buttonFirst;

    public final FilterItemBinding buttonFourth;

    public final FilterItemBinding buttonFifth;

    public final CheckBox checkBox;
}
