package app;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;

/**
 * Views and variables of the layout that AIFinderFilterBinding binds; AIFinderFilterBinding fills the fields.
 */
public abstract class AIFinderFilterBindingBase extends ViewDataBinding {
    public final CheckBox shortSellingSafeCheckBox;
    public final FilterLabelView score5Label;
    public final FilterLabelView score4Label;
    public final FilterLabelView score3Label;
    public final FilterLabelView score2Label;
    public final FilterLabelView score1Label;
    public final android.widget.TextView textView3;
    protected AIFinderFilterViewModel mViewModel;

    protected AIFinderFilterBindingBase(Object bindingComponent, View root, CheckBox shortSellingSafeCheckBox, FilterLabelView score5Label, FilterLabelView score4Label, FilterLabelView score3Label, FilterLabelView score2Label, FilterLabelView score1Label, android.widget.TextView textView3) {
        super(bindingComponent, root, 7);
        this.shortSellingSafeCheckBox = shortSellingSafeCheckBox;
        this.score5Label = score5Label;
        this.score4Label = score4Label;
        this.score3Label = score3Label;
        this.score2Label = score2Label;
        this.score1Label = score1Label;
        this.textView3 = textView3;
    }

    public abstract void setViewModel(AIFinderFilterViewModel viewModel);
}
