/*
 * Abstract data binding for a panel with an image, a button, three radio groups, six radio buttons
 * and two linear layouts. Four bindable int variables live in protected fields. The getters read
 * these fields directly. The setters are abstract, so the concrete binding decides how a value is
 * stored and applied to the views. The static inflate helper builds the binding with the default
 * component and no parent.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionPanelBinding extends ViewDataBinding {
  public final ImageView imageView;

  @Bindable
  protected int maxElevation;

  public final Button button;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup1;

  public final LinearLayout linearLayout1;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public final LinearLayout linearLayout2;

  public final RadioGroup radioGroup2;

  @Bindable
  protected int iosMarketParams;

  public final RadioButton radioButton5;

  @Bindable
  protected int alpha;

  public final RadioButton radioButton6;

  public final RadioGroup radioGroup3;

  @Bindable
  protected int representative;

  protected RadioOptionPanelBinding(Object _bindingComponent, View _root,
      ImageView imageView, Button button, RadioButton radioButton1,
      RadioButton radioButton2, RadioGroup radioGroup1, LinearLayout linearLayout1,
      RadioButton radioButton3, RadioButton radioButton4, LinearLayout linearLayout2,
      RadioGroup radioGroup2, RadioButton radioButton5, RadioButton radioButton6,
      RadioGroup radioGroup3) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.button = button;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup1 = radioGroup1;
    this.linearLayout1 = linearLayout1;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.linearLayout2 = linearLayout2;
    this.radioGroup2 = radioGroup2;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup3 = radioGroup3;
  }

  /**
   * This variable has a setter but no public getter here, so outside code can only write it.
   */
  public abstract void setMaxElevation(int maxElevation);

  /**
   * @return alpha
   */
  public final int getAlpha() {
    // Returns the field as it stands; the result is zero until a subclass setter stores a value.
    return alpha;
  }

  public abstract void setAlpha(int alpha);

  /**
   * @return iosMarketParams
   */
  public final int getIosMarketParams() {
    return iosMarketParams;
  }

  /**
   * Abstract, like the other setters; what the stored value changes in the layout depends on the
   * concrete binding.
   */
  public abstract void setIosMarketParams(int iosMarketParams);

  /**
   * @return representative
   */
  public final int getRepresentative() {
    return representative;
  }

  public abstract void setRepresentative(int representative);

  public static RadioOptionPanelBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null, so the true attach flag cannot take effect, and the binding's root view
    // is returned with no parent.
    return ViewDataBinding.<RadioOptionPanelBinding>inflateInternal(
        inflater, R.layout.layout_radio_option_panel, null, true, component
    );
  }
}
