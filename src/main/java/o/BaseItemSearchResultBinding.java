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

    public final CardView cardThumbnail;
    public final TextView sectorText;
    public final ImageView iconImage;
    public final TextView gradeText;
    public final AppCompatImageView more;
    public final TextView industryText;
    public final RecyclerView recyclerView;
    public final ImageView thumbnail;

    protected SearchResultItem.Entry item;

    protected BaseItemSearchResultBinding(DataBindingComponent bindingComponent, View rootView, CardView cardThumbnail, TextView sectorText, ImageView iconImage, TextView gradeText, AppCompatImageView more, TextView industryText, RecyclerView recyclerView, ImageView thumbnail) {
        super(bindingComponent, rootView, 0);
        this.cardThumbnail = cardThumbnail;
        this.sectorText = sectorText;
        this.iconImage = iconImage;
        this.gradeText = gradeText;
        this.more = more;
        this.industryText = industryText;
        this.recyclerView = recyclerView;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(SearchResultItem.Entry item);
}
