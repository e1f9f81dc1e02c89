package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import binding.LayoutLeadInvestorFinderHeaderBinding;
import binding.ToolbarAiFinderBinding;
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;

/**
 * Abstract data binding base of AiFinderBindingImpl: the AI finder screen's views (the bound ones by
 * the names the Impl uses, the id-only ones by their ids), its two included layouts (text is the lead
 * investor finder header, text0 the toolbar) and its view model variable.
 */
public abstract class AiFinderBindingBase extends ViewDataBinding {

    public final ConstraintLayout constraintLayout0;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView textView3;
    public final ConstraintLayout addSelectedLayout;
    public final BannerView banner;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View dividerBackgroundAll;
    public final View dividerBackgroundFundamental;
    public final View dividerBackgroundLeadInvestor;
    public final RecyclerView dummyRecyclerView;
    public final RecyclerView filterRecyclerView;
    public final RecyclerView fixedRecyclerView;
    public final LayoutLeadInvestorFinderHeaderBinding text;
    public final HorizontalScrollView headerScrollView;
    public final AppCompatTextView titleTextView;
    public final RecyclerView itemRecyclerView;
    public final HorizontalScrollView itemScrollView;
    public final AppCompatImageView leftArrow;
    public final AppCompatImageView rightArrow;
    public final TextView tV1;
    public final TextView tV;
    public final TextView tV0;
    public final AppCompatTextView textTextView7;
    public final ToolbarAiFinderBinding text0;

    protected AIFinderViewModel aIFinderViewModel;

    protected AiFinderBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout constraintLayout0, ConstraintLayout constraintLayout, AppCompatTextView textView3, ConstraintLayout addSelectedLayout, BannerView banner, View divider1, View divider2, View divider3, View divider4, View divider5, View dividerBackgroundAll, View dividerBackgroundFundamental, View dividerBackgroundLeadInvestor, RecyclerView dummyRecyclerView, RecyclerView filterRecyclerView, RecyclerView fixedRecyclerView, LayoutLeadInvestorFinderHeaderBinding text, HorizontalScrollView headerScrollView, AppCompatTextView titleTextView, RecyclerView itemRecyclerView, HorizontalScrollView itemScrollView, AppCompatImageView leftArrow, AppCompatImageView rightArrow, TextView tV1, TextView tV, TextView tV0, AppCompatTextView textTextView7, ToolbarAiFinderBinding text0) {
        super(bindingComponent, rootView, 11);
        this.constraintLayout0 = constraintLayout0;
        this.constraintLayout = constraintLayout;
        this.textView3 = textView3;
        this.addSelectedLayout = addSelectedLayout;
        this.banner = banner;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.dividerBackgroundAll = dividerBackgroundAll;
        this.dividerBackgroundFundamental = dividerBackgroundFundamental;
        this.dividerBackgroundLeadInvestor = dividerBackgroundLeadInvestor;
        this.dummyRecyclerView = dummyRecyclerView;
        this.filterRecyclerView = filterRecyclerView;
        this.fixedRecyclerView = fixedRecyclerView;
        this.text = text;
        this.headerScrollView = headerScrollView;
        this.titleTextView = titleTextView;
        this.itemRecyclerView = itemRecyclerView;
        this.itemScrollView = itemScrollView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.tV1 = tV1;
        this.tV = tV;
        this.tV0 = tV0;
        this.textTextView7 = textTextView7;
        this.text0 = text0;
    }

    public abstract void setAIFinderViewModel(AIFinderViewModel viewModel);
}
