/*
 * Holds typed references to the nine views of the common news item layout and inflates that layout
 * through inflateFrom. The views include a card, a FlowLayout for tags, a thumbnail and several
 * text views. The fields are declared after the constructor, but because they are final the
 * constructor still assigns each one exactly once.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ViewholderCommonNewsItemBinding extends ViewDataBinding {
    protected ViewholderCommonNewsItemBinding(Object bindingComponent, View root, CardView cardView, AppCompatTextView titleView, FlowLayout tagLayout, ImageView thumbnail, ConstraintLayout container, AppCompatTextView descriptionView, AppCompatTextView timeView, AppCompatTextView sourceView, AppCompatTextView moreView) {
        // Registers zero observable local fields, so no Observable change can schedule a rebind of
        // this binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.tagLayout = tagLayout;
        this.thumbnail = thumbnail;
        this.container = container;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.moreView = moreView;
    }
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final FlowLayout tagLayout;
    public final ImageView thumbnail;
    public final ConstraintLayout container;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView sourceView;
    public final AppCompatTextView moreView;

    /**
     * Inflates viewholder_common_news_item without attaching it, so the caller must add the
     * returned root to root itself. The cast relies on that layout's generated binding being a
     * subclass of this class.
     */
    public static ViewholderCommonNewsItemBinding inflateFrom(LayoutInflater inflater, ViewGroup root) { return (ViewholderCommonNewsItemBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_common_news_item, root, false, DataBindingUtil.getDefaultComponent()); }
}
