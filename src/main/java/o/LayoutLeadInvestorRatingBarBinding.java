/*
 * Data-binding holder for a rating layout with five star image views. inflate inflates the layout
 * and attaches it to the given parent. The constructor keeps each star view in its own public
 * field, so callers can set the stars directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadInvestorRatingBarBinding extends ViewDataBinding {
  public final AppCompatImageView star1;

  public final AppCompatImageView star2;

  public final AppCompatImageView star3;

  public final AppCompatImageView star4;

  public final AppCompatImageView star5;

  protected LayoutLeadInvestorRatingBarBinding(Object _bindingComponent, View _root,
      AppCompatImageView star1, AppCompatImageView star2, AppCompatImageView star3,
      AppCompatImageView star4, AppCompatImageView star5) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public static LayoutLeadInvestorRatingBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing true attaches the inflated root to parent right away, and the default binding
    // component from DataBindingUtil is supplied.
    return ViewDataBinding.<LayoutLeadInvestorRatingBarBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_lead_investor_rating_bar, parent, true, DataBindingUtil.getDefaultComponent());
  }
}
