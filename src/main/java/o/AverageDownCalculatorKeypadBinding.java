/*
 * Abstract binding for a keypad layout that exposes its root LinearLayout, eighteen key TextViews
 * and a backspace icon as public final fields. A subclass supplies the views, and this class only
 * stores them and watches no observable fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AverageDownCalculatorKeypadBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final TextView key1;

  public final TextView key2;

  public final AppCompatImageView backspaceIcon;

  public final TextView key3;

  public final TextView key4;

  public final TextView key5;

  public final TextView key6;

  public final TextView key7;

  public final TextView key8;

  public final TextView key9;

  public final TextView key10;

  public final TextView key11;

  public final TextView key12;

  public final TextView key13;

  public final TextView key14;

  public final TextView key15;

  public final TextView key16;

  public final TextView key17;

  public final TextView key18;

  /**
   * The backspace icon comes between key2 and key3 in the parameter list, so a subclass must pass
   * its views in exactly this order or the fields receive the wrong views.
   */
  protected AverageDownCalculatorKeypadBinding(final Object o, final View v,
      final LinearLayout rootLayout, final TextView key1, final TextView key2,
      final AppCompatImageView backspaceIcon,
      final TextView key3, final TextView key4, final TextView key5, final TextView key6,
      final TextView key7, final TextView key8, final TextView key9, final TextView key10,
      final TextView key11, final TextView key12, final TextView key13, final TextView key14,
      final TextView key15, final TextView key16, final TextView key17, final TextView key18) {
    // The third argument, 0, declares no observable local fields, so this binding expects no
    // field-change callbacks.
    super(o, v, 0);
    this.rootLayout = rootLayout;
    this.key1 = key1;
    this.key2 = key2;
    this.backspaceIcon = backspaceIcon;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.key10 = key10;
    this.key11 = key11;
    this.key12 = key12;
    this.key13 = key13;
    this.key14 = key14;
    this.key15 = key15;
    this.key16 = key16;
    this.key17 = key17;
    this.key18 = key18;
  }

}
