package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import databinding.LayoutDetailFinanceInvestmentIndicatorGraphBinding;

/**
 * Base of the finance indicator binding in the detail screen: the two included indicator graphs
 * (its two observed local fields), chip row, comments, plus tip and texts.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final FrameLayout frameGoDetail;
    public final LayoutDetailFinanceInvestmentIndicatorGraphBinding graphLayoutOne;
    public final LayoutDetailFinanceInvestmentIndicatorGraphBinding graphLayoutTwo;
    public final LinearLayout titleView;
    public final LinearLayout linearComments;
    public final PlusTipLayout plusTipLayout;
    public final SelectChipLayout selectChipLayout;
    public final AppCompatTextView textEmpty;
    public final AppCompatTextView textTitle;

    protected DetailBindingBase(Object bindingComponent, View root, FrameLayout frameGoDetail,
            LayoutDetailFinanceInvestmentIndicatorGraphBinding graphLayoutOne,
            LayoutDetailFinanceInvestmentIndicatorGraphBinding graphLayoutTwo,
            LinearLayout titleView, LinearLayout linearComments, PlusTipLayout plusTipLayout,
            SelectChipLayout selectChipLayout, AppCompatTextView textEmpty,
            AppCompatTextView textTitle) {
        super(bindingComponent, root, 2);
        this.frameGoDetail = frameGoDetail;
        this.graphLayoutOne = graphLayoutOne;
        this.graphLayoutTwo = graphLayoutTwo;
        this.titleView = titleView;
        this.linearComments = linearComments;
        this.plusTipLayout = plusTipLayout;
        this.selectChipLayout = selectChipLayout;
        this.textEmpty = textEmpty;
        this.textTitle = textTitle;
    }
}
