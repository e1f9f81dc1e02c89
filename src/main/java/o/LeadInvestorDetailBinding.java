/*
 * Abstract base binding for a detail layout that has header, content, action and footer sections,
 * plus a title text, an icon and a divider. Subclasses implement setUiState to bind the screen
 * state, and the constructor registers no observed fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public abstract class LeadInvestorDetailBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;

    public final LinearLayout contentLayout;

    public final View divider;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final AppCompatImageView icon;

    public final android.widget.TextView titleText;

    /**
     * Bindable UI state that subclasses read; it stays null until first assigned.
     */
    @Bindable
    protected LeadInvestorDetailViewModel.UiState uiState;

    protected LeadInvestorDetailBinding(Object bindingComponent, View view, android.widget.TextView titleText, LinearLayout headerLayout, View divider, AppCompatImageView icon, LinearLayout contentLayout, LinearLayout actionLayout, LinearLayout footerLayout) {
        super(bindingComponent, view, 0);

        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * The only way this base class receives state; implementations decide how the state maps onto
     * the views above.
     */
    public abstract void setUiState(LeadInvestorDetailViewModel.UiState state);
}
