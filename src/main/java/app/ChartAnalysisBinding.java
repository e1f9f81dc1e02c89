/*
 * Data-binding base for a chart analysis screen that keeps a public final reference to each view a
 * subclass finds in the inflated layout. It also holds the two bindable variables, data and view
 * model. The constructor only stores what it is given. Subclasses implement the two setters and
 * whatever binding logic copies the variables into these views.
 */
package app;

import o.SummarySection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;

public abstract class ChartAnalysisBinding extends ViewDataBinding {
  public final View header;

  public final View footer;

  public final View divider;

  public final View emptyView;

  public final ChartLayout chartLayout;

  public final TextView titleText;

  public final AddressSection addressPrimary;

  public final View iconView;

  public final View actionView;

  public final TextView addressSecondary;

  public final AppCompatTextView subtitleText;

  public final TextView priceText;

  public final TextView changeText;

  public final TextView volumeText;

  public final TextView highText;

  public final TextView lowText;

  public final SummarySection summaryView;

  public final FrameLayout container;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView noteText;

  /**
   * Bindable fields are read by the subclass's binding code; change them through setData so the
   * subclass can mark them dirty and rebind.
   */
  @Bindable
  protected ChartAnalysisData data;

  @Bindable
  protected ChartAnalysisViewModel viewModel;

  /**
   * Each view argument is stored as given, with no null check, so a layout variant lacking a view
   * leaves that field null.
   */
  protected ChartAnalysisBinding(Object _bindingComponent, View _root,
      View header, View footer, View divider, View emptyView, ChartLayout chartLayout,
      TextView titleText, AddressSection addressPrimary, View iconView, View actionView,
      TextView addressSecondary, AppCompatTextView subtitleText, TextView priceText,
      TextView changeText, TextView volumeText, TextView highText, TextView lowText,
      SummarySection summaryView, FrameLayout container, TextView captionText,
      TextView labelText, TextView noteText) {
    // The final argument tells ViewDataBinding that this base class tracks no observable local
    // fields of its own.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.footer = footer;
    this.divider = divider;
    this.emptyView = emptyView;
    this.chartLayout = chartLayout;
    this.titleText = titleText;
    this.addressPrimary = addressPrimary;
    this.iconView = iconView;
    this.actionView = actionView;
    this.addressSecondary = addressSecondary;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.highText = highText;
    this.lowText = lowText;
    this.summaryView = summaryView;
    this.container = container;
    this.captionText = captionText;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value and schedule a
   * rebind.
   */
  public abstract void setData(ChartAnalysisData data);

  public abstract void setViewModel(ChartAnalysisViewModel viewModel);
}
