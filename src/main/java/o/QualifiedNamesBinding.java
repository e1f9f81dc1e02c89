/*
 * Holds the views of a layout with a profit summary, a profit list, an empty container and a
 * RecyclerView, plus a bindable DetailProfitViewModel. The constructor stores each view once. The
 * view model can only be set through the abstract setViewModel, which a subclass must implement.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QualifiedNamesBinding extends ViewDataBinding {
  public final LinearLayout profitSummary;

  public final LinearLayout profitList;

  public final FrameLayout emptyContainer;

  public final AppCompatTextView titleText;

  public final View divider;

  public final android.widget.TextView totalText;

  public final android.widget.TextView rateText;

  public final ImageView iconImage;

  public final RecyclerView recyclerView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Protected and bindable, with no getter in this class, so only subclasses read it.
   */
  @Bindable
  protected com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel viewModel;

  protected QualifiedNamesBinding(Object _bindingComponent, View _root,
      LinearLayout profitSummary, LinearLayout profitList, FrameLayout emptyContainer,
      AppCompatTextView titleText, View divider, android.widget.TextView totalText,
      android.widget.TextView rateText, ImageView iconImage, RecyclerView recyclerView,
      FragmentContainerView fragmentContainer) {
    // Reserves three local observable field ids, 0 to 2, for subclasses to register listeners on.
    super(_bindingComponent, _root, 3);
    this.profitSummary = profitSummary;
    this.profitList = profitList;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.divider = divider;
    this.totalText = totalText;
    this.rateText = rateText;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel _viewModel);
}
