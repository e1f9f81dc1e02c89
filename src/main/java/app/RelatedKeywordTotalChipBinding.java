/*
 * Data-binding holder for a chip layout, exposing its chip group, two images, a container and four
 * text views as final fields. The protected constructor only receives views that were already
 * found. The static inflate method is how a caller gets an instance: it inflates the named layout
 * through ViewDataBinding with the default binding component, and the result is cast to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RelatedKeywordTotalChipBinding extends ViewDataBinding {

    public final com.torlavia.stockplus.ui.integrated.result.widget.RelatedKeywordChipGroup relatedKeywordChipGroup;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout container;
    public final android.widget.TextView firstText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView subtitleText;
    protected RelatedKeywordTotalChipBinding(
        Object bindingComponent,
        View rootView,
        com.torlavia.stockplus.ui.integrated.result.widget.RelatedKeywordChipGroup relatedKeywordChipGroup,
        ImageView firstImage,
        ImageView secondImage,
        LinearLayout container,
        android.widget.TextView firstText,
        android.widget.TextView titleText,
        android.widget.TextView secondText,
        android.widget.TextView subtitleText
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, rootView, 0);
        this.relatedKeywordChipGroup = relatedKeywordChipGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.firstText = firstText;
        this.titleText = titleText;
        this.secondText = secondText;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes false for attachToRoot, so the new root is not added to parent; parent supplies only
     * layout params, and the caller must add the root view itself.
     */
    public static RelatedKeywordTotalChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (RelatedKeywordTotalChipBinding) ViewDataBinding.inflateInternal(
            inflater,
            com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_keyword_total_chip,
            parent,
            false,
            DataBindingUtil.getDefaultComponent()
        );
    }
}
