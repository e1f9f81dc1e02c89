/*
 * Base binding for a text row with title, subtitle and value text views and an optional
 * LinearLayout container. The static inflate creates the row from its layout with the default
 * binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  /**
   * This field is null when the three-view constructor builds the binding, so check it before use.
   */
  public final LinearLayout container;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView valueText;

    protected TextRowBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        // This constructor receives no container view, so the field is fixed to null.
        this.container = null;
    }

  protected TextRowBinding(Object _bindingComponent, View _root, LinearLayout container,
      android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

    public static TextRowBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent there is nothing to attach to, so the inflated root is returned
        // without a parent.
        return (TextRowBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.text_row, null, true, dataBindingComponent);
    }
}
