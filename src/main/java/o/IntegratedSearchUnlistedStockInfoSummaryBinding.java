/*
 * Abstract binding that holds the views of a search-result summary row and a bindable Symbol
 * model. The constructor only stores the views it is handed, so the subclass must pass them in
 * exactly this parameter order. IntegratedSearchUnlistedStockInfoSummaryBindingImpl implements
 * setSymbol and copies Symbol fields into these views. Several field names do not match the Symbol
 * field each view shows, so the notes below give the actual pairing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class IntegratedSearchUnlistedStockInfoSummaryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Shows Symbol.label, and its visibility follows Symbol.thumbVisibility.
   */
  public final android.widget.TextView subtitleView;

  /**
   * Its visibility follows Symbol.flagVisibility.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  /**
   * Its visibility also follows Symbol.thumbVisibility, so it shows or hides together with
   * subtitleView.
   */
  public final android.widget.Space spacer;

  public final android.view.View divider;

  public final android.widget.TextView nameView;

  public final android.widget.TextView valueView;

  /**
   * Filled from Symbol.rate, not from a label field.
   */
  public final android.widget.TextView labelView;

  public final android.widget.TextView label1View;

  public final android.widget.TextView label2View;

  public final android.widget.TextView label3View;

  /**
   * rateView is the view with the label_4 id. Like label1View to label7View, divider and
   * splitView, it gets no value from Symbol.
   */
  public final android.widget.TextView rateView;

  public final android.widget.TextView label5View;

  public final android.widget.TextView label6View;

  public final android.widget.TextView label7View;

  /**
   * Shows Symbol.subtitle.
   */
  public final android.widget.TextView tagView;

  public final android.widget.TextView codeView;

  /**
   * Shows Symbol.tag.
   */
  public final android.widget.TextView tradeView;

  public final android.view.View splitView;

  @Bindable
  protected com.torlavia.stockplus.ui.integrated.result.SearchResultItem.Symbol mSymbol;

  protected IntegratedSearchUnlistedStockInfoSummaryBinding(Object _bindingComponent, View _root,
                                                            android.widget.TextView subtitleView, androidx.constraintlayout.widget.ConstraintLayout cardLayout, android.widget.Space spacer, android.view.View divider, android.widget.TextView nameView, android.widget.TextView valueView, android.widget.TextView labelView, android.widget.TextView label1View, android.widget.TextView label2View, android.widget.TextView label3View, android.widget.TextView rateView, android.widget.TextView label5View, android.widget.TextView label6View, android.widget.TextView label7View, android.widget.TextView tagView, android.widget.TextView codeView, android.widget.TextView tradeView, android.view.View splitView) {
    // The 0 means no observable fields are tracked, so changes inside a Symbol are picked up only
    // when setSymbol or invalidateAll is called again.
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.cardLayout = cardLayout;
    this.spacer = spacer;
    this.divider = divider;
    this.nameView = nameView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.label1View = label1View;
    this.label2View = label2View;
    this.label3View = label3View;
    this.rateView = rateView;
    this.label5View = label5View;
    this.label6View = label6View;
    this.label7View = label7View;
    this.tagView = tagView;
    this.codeView = codeView;
    this.tradeView = tradeView;
    this.splitView = splitView;
  }

  public abstract void setSymbol(com.torlavia.stockplus.ui.integrated.result.SearchResultItem.Symbol Symbol);

  public static IntegratedSearchUnlistedStockInfoSummaryBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    // Inflated unattached: root only supplies layout parameters, and the caller adds the view.
    return (IntegratedSearchUnlistedStockInfoSummaryBinding)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_unlisted_stock_info_summary, root, false, DataBindingUtil.getDefaultComponent());
  }
}
