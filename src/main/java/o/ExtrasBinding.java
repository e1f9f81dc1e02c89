/*
 * Holds the views of a stat layout: a title, an icon, and value, sub-value and change texts inside
 * a content layout. The constructor only stores the references it is given, so the root view must
 * already contain these views.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ExtrasBinding extends ViewDataBinding
{
  public final AppCompatTextView changeText;
  public final LinearLayoutCompat contentLayout;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView subValueText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView valueText;
  
  protected ExtrasBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView iconImage, LinearLayoutCompat contentLayout, AppCompatTextView valueText, AppCompatTextView subValueText, AppCompatTextView changeText)
  {
    // The final 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.subValueText = subValueText;
    this.changeText = changeText;
  }
}
