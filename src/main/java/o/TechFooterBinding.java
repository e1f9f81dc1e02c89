/*
 * Holds the views of the diagnosis tech footer: a divider, left and right LinearLayout blocks with
 * their texts, and an arrow image between them. Its inflate builds the footer layout and returns
 * the binding for it. There is no bindable variable, so code using the footer sets these views
 * directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class TechFooterBinding extends ViewDataBinding {
  public final View viewDivider;

  public final LinearLayout layoutLeft;

  public final AppCompatImageView imageArrow;

  public final LinearLayout layoutRight;

  public final AppCompatTextView textLeft;

  public final AppCompatTextView textRight;

  protected TechFooterBinding(Object _bindingComponent, View _root,
      View viewDivider, LinearLayout layoutLeft, AppCompatImageView imageArrow,
      LinearLayout layoutRight, AppCompatTextView textLeft, AppCompatTextView textRight) {
    // 0 means no local observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.viewDivider = viewDivider;
    this.layoutLeft = layoutLeft;
    this.imageArrow = imageArrow;
    this.layoutRight = layoutRight;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  public static TechFooterBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The footer is returned detached from root; the caller decides where to add it.
    return ViewDataBinding.<TechFooterBinding>inflateInternal(inflater, R.layout.viewholder_detail_diagnosis_tech_footer, root, false, DataBindingUtil.getDefaultComponent());
  }
}
