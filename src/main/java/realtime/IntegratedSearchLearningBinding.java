/*
 * Declares the view references and the bindable learning item for the integrated-search learning
 * layout, and leaves binding that item to a concrete subclass. The static inflate creates the
 * layout through the data binding library, which builds that subclass and fills these fields with
 * the layout's views. Callers then pass the item to setLearningItem and read it back with
 * getLearningItem.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import org.apmem.tools.layouts.FlowLayout;

public abstract class IntegratedSearchLearningBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final AppCompatImageView arrowView;
    public final TextView descriptionView;
    public final TextView actionView1;
    public final TextView actionView2;
    public final TextView counterView;
    public final FlowLayout tagLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView infoText;

    @Bindable
    protected SearchResultItem.LearningItem learningItem;

    protected IntegratedSearchLearningBinding(Object obj, View view, CardView card, TextView titleView, ImageView iconView, TextView subtitleView, AppCompatImageView arrowView, TextView descriptionView, TextView actionView1, TextView actionView2, TextView counterView, FlowLayout tagLayout, AppCompatImageView imageView, AppCompatTextView infoText) {
        // The zero is the number of observable local fields that this binding tracks.
        super(obj, view, 0);
        this.card = card;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.descriptionView = descriptionView;
        this.actionView1 = actionView1;
        this.actionView2 = actionView2;
        this.counterView = counterView;
        this.tagLayout = tagLayout;
        this.imageView = imageView;
        this.infoText = infoText;
    }

    public final SearchResultItem.LearningItem getLearningItem() {
        return learningItem;
    }

    public static IntegratedSearchLearningBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned root is not added to viewGroup; the parent only
        // supplies layout parameters.
        return (IntegratedSearchLearningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_integrated_search_learning, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setLearningItem(SearchResultItem.LearningItem learningItem);
}
