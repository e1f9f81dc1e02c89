package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that StockItemBinding binds; StockItemBinding fills the fields.
 */
public abstract class StockItemBindingBase extends ViewDataBinding {
    public final CheckBox selectCheckBox;
    public final FrameLayout contentFrame;
    public final LinearLayout extraLayout;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView fourthLabel;
    public final android.widget.TextView secondLabel;
    public final android.widget.TextView thirdLabel;
    public final android.widget.TextView fifthLabel;
    public final android.widget.TextView headerText;
    public final android.widget.TextView checkBox;
    protected Boolean flagA;
    protected Boolean flagB;
    protected StockItems.StockItemInfo itemInfo;
    protected Boolean flagC;
    protected Boolean flagD;

    protected StockItemBindingBase(Object bindingComponent, View root, CheckBox selectCheckBox, FrameLayout contentFrame, LinearLayout extraLayout, android.widget.TextView firstLabel, android.widget.TextView fourthLabel, android.widget.TextView secondLabel, android.widget.TextView thirdLabel, android.widget.TextView fifthLabel, android.widget.TextView headerText, android.widget.TextView checkBox) {
        super(bindingComponent, root, 0);
        this.selectCheckBox = selectCheckBox;
        this.contentFrame = contentFrame;
        this.extraLayout = extraLayout;
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fifthLabel = fifthLabel;
        this.headerText = headerText;
        this.checkBox = checkBox;
    }

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);

    public abstract void setItemInfo(StockItems.StockItemInfo itemInfo);

    public abstract void setFlagC(Boolean flagC);

    public abstract void setFlagD(Boolean flagD);
}
