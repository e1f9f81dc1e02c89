/*
 * Typed view holder for the integrated search theme header layout: it exposes the image view, root
 * constraint layout and title and subtitle text views, and holds a bindable ThemeHeader item that
 * a concrete subclass applies through setItem. Instances come from inflate, which inflates the
 * layout through the data binding runtime and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class SearchThemeHeaderBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Bindable so that setting it can notify the binding runtime; only the concrete subclass
     * writes it, through setItem.
     */
    @Bindable
    protected SearchResultItem.ThemeHeader item;
    public final ConstraintLayout root;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    public abstract void setItem(SearchResultItem.ThemeHeader item);

    protected SearchThemeHeaderBinding(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout constraintLayout, android.widget.TextView textView, android.widget.TextView textView2) {
        // Zero means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        // The constructor's parameter order does not match the field order: the first text view
        // becomes titleText and the second becomes subtitleText.
        this.root = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static SearchThemeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller, such as a RecyclerView, adds the view itself,
        // and root only supplies layout params.
        return (SearchThemeHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_theme_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
