/*
 * Holds typed references to the views of a chart info layout: seven text views, three images,
 * three linear layouts and a divider. The constructor sets each one once, and all are exposed as
 * final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ChartInfoBinding extends ViewDataBinding {

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutTwo;

  public final android.widget.TextView textFive;

  public final android.widget.TextView textFour;

  public final android.widget.TextView textOne;

  public final android.widget.TextView textSeven;

  public final android.widget.TextView textSix;

  public final android.widget.TextView textThree;

  public final android.widget.TextView textTwo;

  /**
   * Parameters come in layout order, not field order. A subclass must pass views in exactly this
   * sequence, because passing two views of the same type in swapped order still compiles but binds
   * each to the other's field.
   */
  protected ChartInfoBinding(Object obj, View root, android.widget.TextView textOne, android.widget.TextView textTwo,
      android.widget.TextView textThree, View divider, android.widget.TextView textFour, ImageView imageOne,
      android.widget.TextView textFive, android.widget.TextView textSix, LinearLayout layoutOne, ImageView imageTwo,
      LinearLayout layoutTwo, LinearLayout layoutThree, ImageView imageThree,
      android.widget.TextView textSeven) {
    // The zero tells the binding base class that this layout observes no local fields.
    super(obj, root, 0);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.divider = divider;
    this.textFour = textFour;
    this.imageOne = imageOne;
    this.textFive = textFive;
    this.textSix = textSix;
    this.layoutOne = layoutOne;
    this.imageTwo = imageTwo;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.imageThree = imageThree;
    this.textSeven = textSeven;
  }

  public final View divider;
}
