/*
 * Abstract data-binding class for a layout made of several text views, an icon, a linear container
 * and a recycler list, plus one bindable handler variable. A concrete subclass passes the inflated
 * views into the constructor and must implement setCustomInfo, which is the only way the handler
 * is assigned.
 */
package realtime;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomInfoBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatTextView amountText;
    public final LinearLayout containerLayout;
    public final AppCompatTextView changeText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;
    public final RecyclerView recyclerList;
    public final AppCompatTextView rateText;
    public final AppCompatTextView noteText;
    @Bindable
    protected CustomInfoHandler customInfo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView unshareText;
    public final AppCompatTextView valueText;

    /**
     * Implemented by the concrete binding, which stores the handler for the layout's expressions
     * to read.
     */
    public abstract void setCustomInfo(CustomInfoHandler customInfo);

    /**
     * Parameters arrive in layout order, not field order, and each one is matched to its field by
     * name. super(obj, root, 0) declares zero observable local fields, so the base class registers
     * no field listeners for this binding.
     */
    protected CustomInfoBinding(Object obj, View root, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView subtitleText, LinearLayout containerLayout, AppCompatTextView changeText, AppCompatTextView unshareText, AppCompatTextView rateText, AppCompatTextView actionText, AppCompatImageView iconImage, AppCompatTextView priceText, AppCompatTextView amountText, RecyclerView recyclerList, AppCompatTextView noteText, AppCompatTextView footerText) {
        super(obj, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.changeText = changeText;
        this.unshareText = unshareText;
        this.rateText = rateText;
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.amountText = amountText;
        this.recyclerList = recyclerList;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
