/*
 * Abstract data-binding base for a candle info layout that holds direct references to its text
 * views, row layouts, a ChartCandleInfoView and a divider, so callers reach them without
 * findViewById. The constructor only stores each view it is passed.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.ChartCandleInfoView;

public abstract class CandleInfoBinding extends ViewDataBinding {
  /**
   * text1 to text11 and layout1 to layout7 are named by position only; the field order matches the
   * constructor parameter order, which the concrete binding must follow when passing views.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  /**
   * Custom chart view shown beside the text rows; it is the only view here that is not a TextView,
   * LinearLayout or plain View.
   */
  @NonNull
  public final ChartCandleInfoView candleInfoView;

  @NonNull
  public final LinearLayout layout7;

  /**
   * Plain View used as a separator, so no text or children are reached through it.
   */
  @NonNull
  public final View divider;

  protected CandleInfoBinding(Object _bindingComponent, View _root, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
      LinearLayout layout6, TextView text7, TextView text8, TextView text9, TextView text10,
      TextView text11, ChartCandleInfoView candleInfoView, LinearLayout layout7, View divider) {
    // super receives 0 as the count of observable local fields, so this binding registers no
    // change listeners of its own and only exposes views.
    super(_bindingComponent, _root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.candleInfoView = candleInfoView;
    this.layout7 = layout7;
    this.divider = divider;
  }
}
