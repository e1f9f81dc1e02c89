package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract binding for a related-stock row in search results. mItem is the only variable.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView change;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    /**
     * Protected so the generated subclass can assign it in setItem. May be null.
     */
    @Bindable
    protected SearchResultItem.RelatedStock mItem;
    @NonNull
    public final TextView price;

    /**
     * The order icon, name, badge, price, change differs from the field order. Subclasses must
     * match it.
     */
    protected SearchResultItemBinding(Object obj, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        super(obj, view, 0);
        this.icon = imageView;
        this.name = textView;
        this.badge = imageView2;
        this.price = textView2;
        this.change = textView3;
    }

    public abstract void setItem(@Nullable SearchResultItem.RelatedStock item);

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_stock_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final SearchResultItem.RelatedStock getItem() {
        return this.mItem;
    }
}
