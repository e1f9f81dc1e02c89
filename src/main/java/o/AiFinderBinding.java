/*
 * Holds typed references to the views of a finder screen layout and its three included sub-layouts
 * (header, child and footer sections), plus the view model that layout expressions read. A
 * concrete subclass passes every view through the single protected constructor, which stores each
 * in a public final field, and supplies setViewModel. Callers read the fields directly once the
 * binding exists; none of them can be reassigned afterwards.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;

public abstract class AiFinderBinding extends ViewDataBinding {
    /**
     * Layout expressions read the model through this field; this class never assigns it, leaving
     * that to setViewModel in a subclass.
     */
    @Bindable
    protected AIFinderViewModel viewModel;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView moreText;
    public final ConstraintLayout headerLayout;
    /**
     * This field, childContainer and footerBinding hold bindings for included layouts rather than
     * single views, so the views inside them are reached through those bindings' own fields.
     */
    public final HeaderSectionBinding headerBinding;
    public final View backgroundView;
    public final View divider1;
    public final View divider2;
    public final View endSeparator;
    public final View overlayView;
    public final View separatorView;
    public final View shadowView;
    public final View spacerView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final ChildSectionBinding childContainer;
    public final HorizontalScrollView categoryScroll;
    public final AppCompatTextView titleText;
    public final RecyclerView fourthList;
    public final HorizontalScrollView chipScroll;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final TextView emptyText;
    public final TextView errorText;
    public final TextView hintText;
    public final AppCompatTextView subtitleText;
    public final FooterSectionBinding footerBinding;

    /**
     * Abstract so that each concrete subclass decides how the model is stored and applied to the
     * layout.
     */
    public abstract void setViewModel(AIFinderViewModel viewModel);

    /**
     * Arguments are stored positionally in declaration order; several parameters share a type
     * (eight plain Views, four RecyclerViews, two scroll views, two image views), so swapping two
     * of the same type still compiles but wires the wrong view to a field.
     */
    protected AiFinderBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout3, HeaderSectionBinding headerSectionBinding, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ChildSectionBinding childSectionBinding, HorizontalScrollView horizontalScrollView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView4, HorizontalScrollView horizontalScrollView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView3, FooterSectionBinding footerSectionBinding) {
        // The third argument is the count of observable local fields the base ViewDataBinding
        // tracks for this layout, here 11.
        super(obj, view, 11);
        this.bottomLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.moreText = appCompatTextView;
        this.headerLayout = constraintLayout3;
        this.headerBinding = headerSectionBinding;
        this.backgroundView = view2;
        this.divider1 = view3;
        this.divider2 = view4;
        this.endSeparator = view5;
        this.overlayView = view6;
        this.separatorView = view7;
        this.shadowView = view8;
        this.spacerView = view9;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.childContainer = childSectionBinding;
        this.categoryScroll = horizontalScrollView;
        this.titleText = appCompatTextView2;
        this.fourthList = recyclerView4;
        this.chipScroll = horizontalScrollView2;
        this.backIcon = appCompatImageView;
        this.closeIcon = appCompatImageView2;
        this.emptyText = textView;
        this.errorText = textView2;
        this.hintText = textView3;
        this.subtitleText = appCompatTextView3;
        this.footerBinding = footerSectionBinding;
    }
}
