package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import org.apmem.tools.layouts.FlowLayout;

/**
 * Base of NewsCardBinding: the views it maps from its layout.
 */
public abstract class BaseNewsCardBinding extends ViewDataBinding {
    public final CardView cardNewsThumb;
    public final FlowLayout flowLayout;
    public final AppCompatImageView imageClose;
    public final ImageView imageNewsThumb;
    public final ConstraintLayout layoutTopInfo;
    public final AppCompatTextView textNewsTitle;
    public final AppCompatTextView textNewspaperTime;
    public final AppCompatTextView textSentiment;
    public final AppCompatTextView tvSubtitle;

    protected BaseNewsCardBinding(Object bindingComponent, View root, CardView cardNewsThumb, FlowLayout flowLayout, AppCompatImageView imageClose, ImageView imageNewsThumb, ConstraintLayout layoutTopInfo, AppCompatTextView textNewsTitle, AppCompatTextView textNewspaperTime, AppCompatTextView textSentiment, AppCompatTextView tvSubtitle) {
        super(bindingComponent, root, 0);
        this.cardNewsThumb = cardNewsThumb;
        this.flowLayout = flowLayout;
        this.imageClose = imageClose;
        this.imageNewsThumb = imageNewsThumb;
        this.layoutTopInfo = layoutTopInfo;
        this.textNewsTitle = textNewsTitle;
        this.textNewspaperTime = textNewspaperTime;
        this.textSentiment = textSentiment;
        this.tvSubtitle = tvSubtitle;
    }
}
