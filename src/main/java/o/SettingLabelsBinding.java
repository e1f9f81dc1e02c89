package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SettingLabelsBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SettingLabelsBindingImpl sets.
 */
public abstract class SettingLabelsBinding extends ViewDataBinding {

    public final LabelTextView primaryLabel;
    public final LabelTextView secondaryLabel;
    public final LabelTextView tertiaryLabel;
    public final OptionSelector optionSelector;
    public final OptionHeader optionHeader;
    public final OptionDivider optionDivider;
    public final OptionFooter optionFooter;
    public final OptionPreview optionPreview;

    protected SettingListModel.Item item;
    protected Boolean active;

    protected SettingLabelsBinding(DataBindingComponent bindingComponent, View rootView, LabelTextView primaryLabel, LabelTextView secondaryLabel, LabelTextView tertiaryLabel, OptionSelector optionSelector, OptionHeader optionHeader, OptionDivider optionDivider, OptionFooter optionFooter, OptionPreview optionPreview) {
        super(bindingComponent, rootView, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.optionSelector = optionSelector;
        this.optionHeader = optionHeader;
        this.optionDivider = optionDivider;
        this.optionFooter = optionFooter;
        this.optionPreview = optionPreview;
    }

    public abstract void setItem(SettingListModel.Item item);

    public abstract void setActive(Boolean active);
}
