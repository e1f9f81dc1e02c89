package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of StockRankItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that StockRankItemBinding sets.
 */
public abstract class StockRankItemBaseBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView checkBox;
    public final AppCompatImageView favorite;
    public final databinding.LayoutFundamentalScoreBinding fundamentalScore;
    public final android.widget.TextView rank;
    public final android.widget.TextView stockTitle;

    protected StockRankItemBaseBinding(DataBindingComponent bindingComponent, View rootView, AppCompatCheckedTextView checkBox, AppCompatImageView favorite, databinding.LayoutFundamentalScoreBinding fundamentalScore, android.widget.TextView rank, android.widget.TextView stockTitle) {
        super(bindingComponent, rootView, 0);
        this.checkBox = checkBox;
        this.favorite = favorite;
        this.fundamentalScore = fundamentalScore;
        this.rank = rank;
        this.stockTitle = stockTitle;
    }
}
