/*
 * Data-binding class for a view-holder layout, exposing a LinearLayoutCompat, a ClipDataText and
 * two text views taken from the inflated layout, plus a static inflate helper.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderIntegratedSearchNewsFilterBinding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final ClipDataText clipDataText;

  public final android.widget.TextView textView;

  public final AppCompatTextView appCompatTextView;

  protected ViewholderIntegratedSearchNewsFilterBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat linearLayout, ClipDataText clipDataText, android.widget.TextView textView,
      AppCompatTextView appCompatTextView) {
    // The 0 is the count of observed local fields, so this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.clipDataText = clipDataText;
    this.textView = textView;
    this.appCompatTextView = appCompatTextView;
  }

  public static ViewholderIntegratedSearchNewsFilterBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The view is inflated without being attached to root, so root only supplies layout parameters
    // and the caller adds the view; DataBindingUtil's default component is used.
    return ViewDataBinding.<ViewholderIntegratedSearchNewsFilterBinding>inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.viewholder_integrated_search_news_filter, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
