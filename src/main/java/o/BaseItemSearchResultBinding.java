package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base of ItemSearchResultBinding: holds the views and included bindings the layout binds by id and
 * the variables that ItemSearchResultBinding sets.
 */
public abstract class BaseItemSearchResultBinding extends ViewDataBinding {

    public final CardView sectorText;
    public final TextView iconImage;
    public final ImageView gradeText;
    public final TextView industryText;
    public final AppCompatImageView more;
    public final TextView view1;
    public final RecyclerView recyclerView;
    public final ImageView thumbnail;

    protected SearchResultItem.Entry item;

    protected BaseItemSearchResultBinding(DataBindingComponent bindingComponent, View rootView, CardView sectorText, TextView iconImage, ImageView gradeText, TextView industryText, AppCompatImageView more, TextView view1, RecyclerView recyclerView, ImageView thumbnail) {
        super(bindingComponent, rootView, 0);
        this.sectorText = sectorText;
        this.iconImage = iconImage;
        this.gradeText = gradeText;
        this.industryText = industryText;
        this.more = more;
        this.view1 = view1;
        this.recyclerView = recyclerView;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(SearchResultItem.Entry item);
}
