/*
 * Data-binding base for a layout with two labelled TextViews and five bindable text values.
 * Subclasses implement the five setters that hold those values, and inflate builds an instance
 * from a layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDataBinding extends ViewDataBinding {
  @Bindable
  protected String fifthText;
  
  @Bindable
  protected String firstText;
  
  public final TextView firstLabel;
  
  @Bindable
  protected String fourthText;
  
  @Bindable
  protected String secondText;
  
  public final TextView secondLabel;
  
  @Bindable
  protected String thirdText;
  
  protected LayoutDataBinding(Object bindingComponent, View root, TextView firstLabel, TextView secondLabel) {
    // The 0 is the count of observable local fields, so no observable fields are tracked for this
    // binding.
    super(bindingComponent, root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
  
  public static LayoutDataBinding inflate(LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent view, so the returned binding's root is not attached to any view
    // group. The default binding component is passed through.
    return (LayoutDataBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.Layouts.layoutDataBinding, null, true, dataBindingComponent);
  }
  
  public abstract void setFifthText(String text);
  
  public abstract void setFirstText(String text);
  
  public abstract void setFourthText(String text);
  
  public abstract void setSecondText(String text);
  
  public abstract void setThirdText(String text);
}
