/*
 * Abstract data-binding base that holds typed references to the views of one layout, so subclasses
 * and callers reach them without lookups. The constructor only receives each view and stores it in
 * a final field of the same name; it does no wiring or setup. Three fields are themselves bindings
 * of nested layouts, and the rest are frames, linear layouts, text views, buttons, a chart, a tab
 * layout, a progress bar, an image, an icon and a divider.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

abstract public class ExitTransitionBinding extends ViewDataBinding {
  /**
   * Nested bindings; the views inside each label are reached through these objects, not through
   * fields of this class.
   */
  public final LabelBinding labelOne;

  public final LabelBinding labelTwo;

  public final LabelBinding labelThree;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final AppCompatImageView icon;

  public final ImageView imageView;

  /**
   * This binding only stores the chart; nothing here configures it or feeds it data.
   */
  public final KSLineChart chart;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final ProgressBar progressBar;

  public final StockPlusTopTabLayout tabLayout;

  /**
   * Text views are declared either as the framework TextView or as AppCompatTextView, and the
   * declared type fixes which API callers get without a cast.
   */
  public final android.widget.TextView textOne;

  public final android.widget.TextView textTwo;

  public final android.widget.TextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final android.widget.TextView textEight;

  public final android.widget.TextView textNine;

  public final android.widget.TextView textTen;

  public final AppCompatTextView textEleven;

  public final AppCompatTextView valueFive;

  /**
   * Five ActionButton references, kept exactly as passed in.
   */
  public final ActionButton buttonOne;

  public final ActionButton buttonTwo;

  public final ActionButton buttonThree;

  public final ActionButton buttonFour;

  public final ActionButton buttonFive;

  public final android.widget.TextView textTwelve;

  public final View divider;

  /**
   * Passes 0 as the local field count, so the binding observes no data fields. Arguments must
   * follow the declared order because each is stored into the field at the same position, and
   * swapping two views of the same type would still compile but put them in the wrong fields.
   */
  protected ExitTransitionBinding(Object _bindingComponent, View _root, LabelBinding labelOne,
      LabelBinding labelTwo, LabelBinding labelThree, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout thirdFrame, AppCompatImageView icon, ImageView imageView,
      KSLineChart chart, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, ProgressBar progressBar,
      StockPlusTopTabLayout tabLayout, android.widget.TextView textOne,
      android.widget.TextView textTwo, android.widget.TextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, android.widget.TextView textEight,
      android.widget.TextView textNine, android.widget.TextView textTen,
      AppCompatTextView textEleven, AppCompatTextView valueFive, ActionButton buttonOne,
      ActionButton buttonTwo, ActionButton buttonThree, ActionButton buttonFour,
      ActionButton buttonFive, android.widget.TextView textTwelve, View divider) {
    super(_bindingComponent, _root, 0);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.icon = icon;
    this.imageView = imageView;
    this.chart = chart;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.valueFive = valueFive;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.textTwelve = textTwelve;
    this.divider = divider;
  }
}
