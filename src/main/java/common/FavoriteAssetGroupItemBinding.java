/*
 * Holds direct references to the views of a favorite asset group row, passed in once by the
 * constructor, together with the Group item bound to them. The class is abstract, and setItem is
 * implemented by a concrete subclass that decides how the item reaches the views. The view fields
 * are final, so they stay fixed for the life of the binding.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class FavoriteAssetGroupItemBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final LinearLayout container;
    public final android.widget.TextView nameText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView stateText;

    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerText;

    /**
     * Marked Bindable so data binding generates a property id for it.
     */
    @Bindable
    protected FavoriteAssetGroupListItem.Group item;

    public abstract void setItem(FavoriteAssetGroupListItem.Group categoryItem);

    /**
     * The views arrive in the same order as the fields they fill: title, container, eight
     * TextViews from nameText to stateText, then icon, recyclerView and footerText.
     */
    protected FavoriteAssetGroupItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2) {
        // The zero passed to ViewDataBinding is the count of observable local fields, so this
        // binding tracks none.
        super(obj, view, 0);
        this.title = appCompatTextView;
        this.container = linearLayout;
        this.nameText = textView;
        this.codeText = textView2;
        this.priceText = textView3;
        this.changeText = textView4;
        this.rateText = textView5;
        this.volumeText = textView6;
        this.valueText = textView7;
        this.stateText = textView8;
        this.icon = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.footerText = appCompatTextView2;
    }
}
