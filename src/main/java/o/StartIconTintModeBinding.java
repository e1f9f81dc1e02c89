/*
 * Abstract data-binding base for a lead investor detail layout: it holds twenty-one view
 * references and a bindable LeadInvestorDetailViewModel.State. The views arrive through the
 * protected constructor and are stored in public final fields. The state is protected and can be
 * supplied from outside only through the abstract setState, which a concrete subclass implements.
 * ViewDataBinding is given no observable fields to track.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class StartIconTintModeBinding extends ViewDataBinding {
    @Bindable
    protected LeadInvestorDetailViewModel.State state;
    public final android.widget.TextView bannerTitleTextView;
    public final LinearLayout lottieAnimationLinearLayout;
    public final LinearLayout userLinearLayout;
    public final LinearLayout unregisteredAlertLinearLayout;
    public final LinearLayout connectionErrorLinearLayout;
    public final LinearLayout mobileLinearLayout;
    public final LinearLayout popupLinearLayout;
    public final View unregisteredAlertDimView;
    public final android.widget.TextView blurMaskLeadInvestorTextView;
    public final AppCompatImageView selectButtonImageView;
    public final android.widget.TextView popupTitleTextView;
    public final android.widget.TextView nameTextView;
    public final android.widget.TextView syncNewTextView;
    public final android.widget.TextView popupTextView;
    public final android.widget.TextView manageSyncTextView;
    public final TabLayout tab;
    public final RelativeLayout tabLineDimView;
    public final android.widget.TextView shareTextView;
    public final android.widget.TextView followingTextView;
    public final android.widget.TextView followButtonTextView;
    public final View summaryView;

    /**
     * Outside callers can set the state only through this method, because the field itself is
     * protected.
     */
    public abstract void setState(LeadInvestorDetailViewModel.State state);

    /**
     * The parameters follow the field declaration order. The view types are mixed (TextView,
     * LinearLayout, RelativeLayout, TabLayout, AppCompatImageView and plain View), so the compiler
     * catches a swap only between different types. For example, exchanging the userLinearLayout
     * and mobileLinearLayout arguments would compile and bind each field to the other view.
     */
    protected StartIconTintModeBinding(Object bindingComponent, View root, android.widget.TextView bannerTitleTextView, LinearLayout lottieAnimationLinearLayout, LinearLayout userLinearLayout, LinearLayout unregisteredAlertLinearLayout, LinearLayout connectionErrorLinearLayout, LinearLayout mobileLinearLayout, LinearLayout popupLinearLayout, View unregisteredAlertDimView, android.widget.TextView blurMaskLeadInvestorTextView, AppCompatImageView selectButtonImageView, android.widget.TextView popupTitleTextView, android.widget.TextView nameTextView, android.widget.TextView syncNewTextView, android.widget.TextView popupTextView, android.widget.TextView manageSyncTextView, TabLayout tab, RelativeLayout tabLineDimView, android.widget.TextView shareTextView, android.widget.TextView followingTextView, android.widget.TextView followButtonTextView, View summaryView) {
        // 0 locally observed fields: the base registers no observable fields at construction, and
        // state is not tracked through this count.
        super(bindingComponent, root, 0);
        this.bannerTitleTextView = bannerTitleTextView;
        this.lottieAnimationLinearLayout = lottieAnimationLinearLayout;
        this.userLinearLayout = userLinearLayout;
        this.unregisteredAlertLinearLayout = unregisteredAlertLinearLayout;
        this.connectionErrorLinearLayout = connectionErrorLinearLayout;
        this.mobileLinearLayout = mobileLinearLayout;
        this.popupLinearLayout = popupLinearLayout;
        this.unregisteredAlertDimView = unregisteredAlertDimView;
        this.blurMaskLeadInvestorTextView = blurMaskLeadInvestorTextView;
        this.selectButtonImageView = selectButtonImageView;
        this.popupTitleTextView = popupTitleTextView;
        this.nameTextView = nameTextView;
        this.syncNewTextView = syncNewTextView;
        this.popupTextView = popupTextView;
        this.manageSyncTextView = manageSyncTextView;
        this.tab = tab;
        this.tabLineDimView = tabLineDimView;
        this.shareTextView = shareTextView;
        this.followingTextView = followingTextView;
        this.followButtonTextView = followButtonTextView;
        this.summaryView = summaryView;
    }
}
