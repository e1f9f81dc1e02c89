/*
 * Holds the views of a summary header row in a detail screen: image and text views, a ChipGroup,
 * several layouts, two plain views and a nested binding for an included layout. A static inflate
 * builds it from its layout resource. It keeps only view references and declares no bindable
 * variables.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.google.android.material.chip.ChipGroup;

public abstract class ViewholderDetailSummaryHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView changeText;
    public final ChipGroup contentLayout;
    public final LinearLayout detailLayout;
    public final View divider;
    public final LinearLayout headerLayout;
    public final ImageView iconImage;
    /**
     * Nested binding for an included layout, so that layout's views are reached through this field
     * and not directly.
     */
    public final IncludeLayoutBinding includeLayout;
    public final AppCompatTextView noteText;
    public final AppCompatTextView priceText;
    public final View spacer;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView unitText;
    public final AppCompatTextView valueText;

    /**
     * The arguments come in a different order from the field declarations. After the root they run
     * summaryLayout, headerLayout, divider, spacer, contentLayout, detailLayout, iconImage and
     * arrowImage, then the six text views from subtitleText to noteText. Passing them in
     * declaration order would put views in the wrong fields.
     */
    protected ViewholderDetailSummaryHeaderBinding(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, View view2, View view3, ChipGroup chipGroup, LinearLayout linearLayout2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, IncludeLayoutBinding includeLayoutBinding) {
        // Passes 0 because the binding tracks no observable local fields.
        super(obj, view, 0);
        this.summaryLayout = constraintLayout;
        this.headerLayout = linearLayout;
        this.divider = view2;
        this.spacer = view3;
        this.contentLayout = chipGroup;
        this.detailLayout = linearLayout2;
        this.iconImage = imageView;
        this.arrowImage = appCompatImageView;
        this.subtitleText = appCompatTextView;
        this.valueText = appCompatTextView2;
        this.unitText = appCompatTextView3;
        this.priceText = appCompatTextView4;
        this.changeText = appCompatTextView5;
        this.noteText = appCompatTextView6;
        this.includeLayout = includeLayoutBinding;
    }

    public static ViewholderDetailSummaryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching to root, so the caller must add the returned root view
        // itself.
        return (ViewholderDetailSummaryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_summary_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
