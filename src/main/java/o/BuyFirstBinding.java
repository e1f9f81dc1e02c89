package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of BuyFirstBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that BuyFirstBindingImpl sets.
 */
public abstract class BuyFirstBinding extends ViewDataBinding {

    public final TextView buyFirstButton;
    public final FrameLayout buyFirstLayout;
    public final ImageView makeFirstTradeLogButtonArrowCoach;

    protected ProfitDetailAction.Handler clickHandler;
    protected ProfitDetailItem.BuyFirst item;

    protected BuyFirstBinding(DataBindingComponent bindingComponent, View rootView, TextView buyFirstButton, FrameLayout buyFirstLayout, ImageView makeFirstTradeLogButtonArrowCoach) {
        super(bindingComponent, rootView, 0);
        this.buyFirstButton = buyFirstButton;
        this.buyFirstLayout = buyFirstLayout;
        this.makeFirstTradeLogButtonArrowCoach = makeFirstTradeLogButtonArrowCoach;
    }

    public abstract void setClickHandler(ProfitDetailAction.Handler clickHandler);

    public abstract void setItem(ProfitDetailItem.BuyFirst item);
}
