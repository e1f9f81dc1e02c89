package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the detail screen's information tab label: its text and the dot beside it;
 * RelativeTextBinding is its generated form.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final View activityDetailTabInformationDot;
    public final TextView activityDetailTabInformationTxt;

    protected DataBindingBase(Object bindingComponent, View root, View activityDetailTabInformationDot,
            TextView activityDetailTabInformationTxt) {
        super(bindingComponent, root, 0);
        this.activityDetailTabInformationDot = activityDetailTabInformationDot;
        this.activityDetailTabInformationTxt = activityDetailTabInformationTxt;
    }
}
