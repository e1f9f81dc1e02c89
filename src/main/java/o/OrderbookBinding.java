/*
 * Abstract data binding for the order book screen. It holds typed references to the layout's
 * views, such as dividers, status panels, a scroll view, a recycler view, a popup layout and a
 * lazily inflated stub, together with the bindable OrderbookViewModel. This class only stores what
 * its constructor receives. Subclasses implement setViewModel and perform the binding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel;
import com.torlavia.stockplus.view.widget.OrderbookPopupLayout;

public abstract class OrderbookBinding extends ViewDataBinding {
    public final View dimmerView;
    public final View topDivider;
    public final View centerDivider;
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;
    public final View emptyView;
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final AttachmentPost attachmentPost;
    public final NestedScrollView scrollView;
    public final OrderbookPopupLayout popupLayout;
    public final RecyclerView recyclerView;
    public final OrderbookOverlay overlayView;
    public final ConstraintLayout rootLayout;
    public final View headerView;
    public final View footerView;
    public final View shadowView;
    public final View touchView;
    public final View handleView;
    public final View closeView;
    /**
     * A ViewStubProxy wraps a ViewStub, so the loading layout exists only after the stub inflates
     * and is reached through the proxy.
     */
    public final ViewStubProxy loadingStub;
    public final AssetStatusView bottomPanel;
    public final AssetStatusView topPanel;
    public final AssetStatusView middlePanel;
    public final AssetStatusView sidePanel;
    public final View bottomSheetView;
    @Bindable
    protected OrderbookViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name. Callers must pass the views in
     * exactly this order: most of them share the type View, so a swapped argument would still
     * compile.
     */
    protected OrderbookBinding(Object bindingComponent, View view, View dimmerView, View topDivider, View centerDivider, View bottomDivider, View leftDivider, View rightDivider, View emptyView, TextView titleText, AppCompatImageView iconImage, AttachmentPost attachmentPost, NestedScrollView scrollView, OrderbookPopupLayout popupLayout, RecyclerView recyclerView, OrderbookOverlay overlayView, ConstraintLayout rootLayout, View headerView, View footerView, View shadowView, View touchView, View handleView, View closeView, ViewStubProxy loadingStub, AssetStatusView bottomPanel, AssetStatusView topPanel, AssetStatusView middlePanel, AssetStatusView sidePanel, View bottomSheetView) {
        // Two observable local fields are registered for change tracking.
        super(bindingComponent, view, 2);
        this.dimmerView = dimmerView;
        this.topDivider = topDivider;
        this.centerDivider = centerDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.attachmentPost = attachmentPost;
        this.scrollView = scrollView;
        this.popupLayout = popupLayout;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.shadowView = shadowView;
        this.touchView = touchView;
        this.handleView = handleView;
        this.closeView = closeView;
        this.loadingStub = loadingStub;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.sidePanel = sidePanel;
        this.bottomSheetView = bottomSheetView;
    }

    /**
     * Implemented by the concrete binding subclass.
     */
    public abstract void setViewModel(OrderbookViewModel viewModel);
}
