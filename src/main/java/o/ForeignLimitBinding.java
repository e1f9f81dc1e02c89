package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the foreign ownership limit card binding, one field per view the layout binds.
 */
public abstract class ForeignLimitBinding extends ViewDataBinding {
    public final LinearLayout linearForeignLimit;
    public final PlusTipLayout plusTipLayout;
    public final AppCompatTextView textBurnoutCount;
    public final AppCompatTextView textBurnoutRate;
    public final AppCompatTextView textCirculatingCount;
    public final AppCompatTextView textCirculatingRate;
    public final AppCompatTextView textForeignCount;
    public final AppCompatTextView textForeignRate;
    public final AppCompatTextView textLimitCount;
    public final AppCompatTextView textLimitRate;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textTotalCount;

    protected ForeignLimitBinding(Object bindingComponent, View root,
            LinearLayout linearForeignLimit, PlusTipLayout plusTipLayout,
            AppCompatTextView textBurnoutCount, AppCompatTextView textBurnoutRate,
            AppCompatTextView textCirculatingCount, AppCompatTextView textCirculatingRate,
            AppCompatTextView textForeignCount, AppCompatTextView textForeignRate,
            AppCompatTextView textLimitCount, AppCompatTextView textLimitRate,
            AppCompatTextView textTitle, AppCompatTextView textTotalCount) {
        super(bindingComponent, root, 0);
        this.linearForeignLimit = linearForeignLimit;
        this.plusTipLayout = plusTipLayout;
        this.textBurnoutCount = textBurnoutCount;
        this.textBurnoutRate = textBurnoutRate;
        this.textCirculatingCount = textCirculatingCount;
        this.textCirculatingRate = textCirculatingRate;
        this.textForeignCount = textForeignCount;
        this.textForeignRate = textForeignRate;
        this.textLimitCount = textLimitCount;
        this.textLimitRate = textLimitRate;
        this.textTitle = textTitle;
        this.textTotalCount = textTotalCount;
    }
}
