package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ItemThemeBinding: holds the views and included bindings the layout binds by id and
 * the variables that ItemThemeBinding sets.
 */
public abstract class ItemThemeBindingBase extends ViewDataBinding {

    public final android.widget.TextView textviewThemeName;
    public final android.widget.TextView textviewThemeFundUncompletedChange;
    public final android.widget.TextView textviewThemeProgramNetBuyRound;
    public final android.widget.TextView textviewThemeForeignNetBuyAmount;
    public final android.widget.TextView textviewThemeFundGetChange;
    public final LinearLayout textviewThemeProfitRate;
    public final LinearLayout textviewThemeForeignNetBuyAmountLabel;
    public final android.widget.TextView textviewThemeProgramNetBuyAmount;
    public final LinearLayout imageviewThemeRank;
    public final IncludedThemeView textviewThemeFundGetChangeLabel;
    public final LinearLayout textviewThemeFundUncompletedChangeLabel;
    public final LinearLayout textviewThemeForeignNetBuyRound;
    public final LinearLayout layoutThemeProgramNetBuyRound;
    public final android.widget.TextView layoutThemeProgramNetBuyAmount;
    public final LinearLayout textviewThemeChange;
    public final android.widget.TextView layoutThemeProfitRate;
    public final android.widget.TextView imageviewThemeFavorite;
    public final LinearLayout layoutItemThemeStockTop;
    public final android.widget.TextView textviewThemeLimitPriceSetChange;
    public final android.widget.TextView layoutThemeForeignNetBuyRound;
    public final LinearLayout layoutThemeFundUncompletedChange;
    public final android.widget.TextView layoutThemeForeignNetBuyAmount;
    public final android.widget.TextView textviewThemeProgramNetBuyRoundLabel;
    public final LinearLayout textviewThemeProfitRateLabel;
    public final android.widget.TextView textviewThemeProgramNetBuyAmountLabel;

    protected ItemThemeBindingBase(DataBindingComponent bindingComponent, View rootView, android.widget.TextView textviewThemeName, android.widget.TextView textviewThemeFundUncompletedChange, android.widget.TextView textviewThemeProgramNetBuyRound, android.widget.TextView textviewThemeForeignNetBuyAmount, android.widget.TextView textviewThemeFundGetChange, LinearLayout textviewThemeProfitRate, LinearLayout textviewThemeForeignNetBuyAmountLabel, android.widget.TextView textviewThemeProgramNetBuyAmount, LinearLayout imageviewThemeRank, IncludedThemeView textviewThemeFundGetChangeLabel, LinearLayout textviewThemeFundUncompletedChangeLabel, LinearLayout textviewThemeForeignNetBuyRound, LinearLayout layoutThemeProgramNetBuyRound, android.widget.TextView layoutThemeProgramNetBuyAmount, LinearLayout textviewThemeChange, android.widget.TextView layoutThemeProfitRate, android.widget.TextView imageviewThemeFavorite, LinearLayout layoutItemThemeStockTop, android.widget.TextView textviewThemeLimitPriceSetChange, android.widget.TextView layoutThemeForeignNetBuyRound, LinearLayout layoutThemeFundUncompletedChange, android.widget.TextView layoutThemeForeignNetBuyAmount, android.widget.TextView textviewThemeProgramNetBuyRoundLabel, LinearLayout textviewThemeProfitRateLabel, android.widget.TextView textviewThemeProgramNetBuyAmountLabel) {
        super(bindingComponent, rootView, 0);
        this.textviewThemeName = textviewThemeName;
        this.textviewThemeFundUncompletedChange = textviewThemeFundUncompletedChange;
        this.textviewThemeProgramNetBuyRound = textviewThemeProgramNetBuyRound;
        this.textviewThemeForeignNetBuyAmount = textviewThemeForeignNetBuyAmount;
        this.textviewThemeFundGetChange = textviewThemeFundGetChange;
        this.textviewThemeProfitRate = textviewThemeProfitRate;
        this.textviewThemeForeignNetBuyAmountLabel = textviewThemeForeignNetBuyAmountLabel;
        this.textviewThemeProgramNetBuyAmount = textviewThemeProgramNetBuyAmount;
        this.imageviewThemeRank = imageviewThemeRank;
        this.textviewThemeFundGetChangeLabel = textviewThemeFundGetChangeLabel;
        this.textviewThemeFundUncompletedChangeLabel = textviewThemeFundUncompletedChangeLabel;
        this.textviewThemeForeignNetBuyRound = textviewThemeForeignNetBuyRound;
        this.layoutThemeProgramNetBuyRound = layoutThemeProgramNetBuyRound;
        this.layoutThemeProgramNetBuyAmount = layoutThemeProgramNetBuyAmount;
        this.textviewThemeChange = textviewThemeChange;
        this.layoutThemeProfitRate = layoutThemeProfitRate;
        this.imageviewThemeFavorite = imageviewThemeFavorite;
        this.layoutItemThemeStockTop = layoutItemThemeStockTop;
        this.textviewThemeLimitPriceSetChange = textviewThemeLimitPriceSetChange;
        this.layoutThemeForeignNetBuyRound = layoutThemeForeignNetBuyRound;
        this.layoutThemeFundUncompletedChange = layoutThemeFundUncompletedChange;
        this.layoutThemeForeignNetBuyAmount = layoutThemeForeignNetBuyAmount;
        this.textviewThemeProgramNetBuyRoundLabel = textviewThemeProgramNetBuyRoundLabel;
        this.textviewThemeProfitRateLabel = textviewThemeProfitRateLabel;
        this.textviewThemeProgramNetBuyAmountLabel = textviewThemeProgramNetBuyAmountLabel;
    }
}
