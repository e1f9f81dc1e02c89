/*
 * Abstract data-binding class for a layout that holds final references to its views, an included
 * layout binding and a bindable Boolean flag. A generated subclass supplies setFlag, and getFlag
 * reads the protected field directly.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DataCollectionStatus extends ViewDataBinding {
  public final android.widget.TextView textView;
  public final android.widget.TextView textView2;

  public final ConstraintLayout constraintLayout;

  protected DataCollectionStatus(Object obj, View view, ConstraintLayout constraintLayout, IncludedLayoutBinding fetchTime, Button button, android.widget.TextView textView, android.widget.TextView textView2, android.widget.Space space, android.widget.Space space2) {
    // The third argument gives the base binding one observable local field slot.
    super(obj, view, 1);
    this.constraintLayout = constraintLayout;
    this.fetchTime = fetchTime;
    this.button = button;
    this.textView = textView;
    this.textView2 = textView2;
    this.space = space;
    this.space2 = space2;
  }

  public abstract void setFlag(Boolean flag);

  public final Boolean getFlag() {
    return flag;
  }

  public final IncludedLayoutBinding fetchTime;

  public final Button button;

  public final android.widget.Space space;

  public final android.widget.Space space2;

  /**
   * getFlag returns null until a subclass's setFlag stores a value here.
   */
  @Bindable
  protected Boolean flag;
}
