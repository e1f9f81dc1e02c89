package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Generated data-binding base for the lead investor detail layout; the four view fields are fixed
 * at construction and never reassigned.
 */
public abstract class LeadInvestorDetailTopBarBinding extends ViewDataBinding {
  public final TopBarLayout topBar;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Assigning this through setViewModel lets bound expressions in the layout read the new UI
   * state.
   */
  @Bindable
  protected LeadInvestorDetailViewModel.UiState viewModel;

  protected LeadInvestorDetailTopBarBinding(Object _bindingComponent, View _root,
      TopBarLayout topBar, View divider, TextView titleText, TextView subtitleText) {
    // The zero is the count of observable fields this binding tracks itself.
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(LeadInvestorDetailViewModel.UiState viewModel);
}
