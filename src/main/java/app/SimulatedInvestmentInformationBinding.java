/*
 * Holds the five views of the simulated investment information layout plus two bindable variables,
 * a view model and an InformationState, whose setters a concrete subclass implements.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class SimulatedInvestmentInformationBinding extends ViewDataBinding {
  public final TextView textView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView label;

  public final ViewPager2 pager;

  /**
   * Protected so a subclass can read it when binding; it is assigned through setViewModel.
   */
  @Bindable
  protected SimulatedInvestmentInformationViewModel viewModel;

  @Bindable
  protected InformationState state;

  protected SimulatedInvestmentInformationBinding(Object _bindingComponent, View _root,
      TextView textView, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView label, ViewPager2 pager) {
    // The 2 tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, 2);
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.label = label;
    this.pager = pager;
  }

  public abstract void setViewModel(SimulatedInvestmentInformationViewModel viewModel);

  public abstract void setState(InformationState state);
}
