package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract binding for the lead investor detail layout. UiState is its only bindable variable.
 */
public abstract class LeadInvestorDetailAssetBinding extends ViewDataBinding {

    public final TitleTextBinding titleText;
    public final BackButtonBinding backButton;
    public final ShareButtonBinding shareButton;
    public final PriceTextBinding priceText;
    public final DetailDropdownAssetLayout assetLayout;
    public final IconImageBinding iconImage;
    public final ContainerBinding container;
    public final RecyclerViewBinding recyclerView;
    public final CustomInfoTextBinding customInfoText;
    public final ActivityButtonBinding activityButton;
    public final ProgressBarBinding progressBar;
    public final RepresentativeBinding representative;
    @Bindable
    protected LeadInvestorDetailViewModel.UiState mUiState;

    protected LeadInvestorDetailAssetBinding(Object _bindingComponent, View _root
        , TitleTextBinding titleText, BackButtonBinding backButton, ShareButtonBinding shareButton
        , PriceTextBinding priceText, DetailDropdownAssetLayout assetLayout, IconImageBinding iconImage
        , ContainerBinding container, RecyclerViewBinding recyclerView, CustomInfoTextBinding customInfoText
        , ActivityButtonBinding activityButton, ProgressBarBinding progressBar, RepresentativeBinding representative
    ) {
        // 11 is the number of observed local fields, which is the included bindings. assetLayout
        // is a plain view, so it is not counted.
        super(_bindingComponent, _root, 11);
        this.titleText = titleText;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.priceText = priceText;
        this.assetLayout = assetLayout;
        this.iconImage = iconImage;
        this.container = container;
        this.recyclerView = recyclerView;
        this.customInfoText = customInfoText;
        this.activityButton = activityButton;
        this.progressBar = progressBar;
        this.representative = representative;
    }

    /**
     * Implementations store the state and schedule a rebind.
     */
    public abstract void setUiState(LeadInvestorDetailViewModel.UiState uiState);
}
