/*
 * Gives typed access to the views of a check-box row: one CheckBox, two LinearLayouts and a nested
 * InfoLayoutBinding.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout footerContainer;
    public final InfoLayoutBinding infoView;
    public final LinearLayout rowContainer;

    protected CheckBoxRowBinding(Object bindingComponent, View view, CheckBox checkBox, LinearLayout rowContainer, InfoLayoutBinding infoView, LinearLayout footerContainer) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding watches
        // none.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.rowContainer = rowContainer;
        this.infoView = infoView;
        this.footerContainer = footerContainer;
    }
}
