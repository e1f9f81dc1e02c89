package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Generated data-binding base for the lead investor detail layout; the subclass maps the views and
 * implements setting the representative item.
 */
public abstract class LeadInvestorDetailInfoBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout container;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final AppCompatImageView icon;
    public final TextView price;
    public final LinearLayout footer;
    public final TextView footerText;
    public final TextView extra;
    /**
     * Bindable, so assigning a new item through the setter schedules a rebind of the views that
     * read it.
     */
    @Bindable
    protected LeadInvestorDetailViewModel.InvestorItem representative;

    protected LeadInvestorDetailInfoBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, View view2, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6) {
        // Zero observable fields: nothing in this layout is watched for changes on its own.
        super(obj, view, 0);
        this.image = imageView;
        this.container = linearLayout;
        this.divider = view2;
        this.title = textView;
        this.subtitle = textView2;
        this.description = textView3;
        this.icon = appCompatImageView;
        this.price = textView4;
        this.footer = linearLayout2;
        this.footerText = textView5;
        this.extra = textView6;
    }

    public abstract void setRepresentative(LeadInvestorDetailViewModel.InvestorItem representative);
}
