/*
 * Abstract data-binding class that holds five AppCompatTextView references from one bound layout;
 * a subclass passes the root view and the five text views to the constructor, which stores them in
 * final fields.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Parameters arrive in first-to-fifth order, unlike the field declaration order, and each is
   * assigned to the field of the same name.
   */
  protected FiveTextBinding(Object _bindingComponent, @NonNull View view,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText,
      @NonNull AppCompatTextView fifthText) {
    // Zero is passed as the local field count, so this binding observes no bindable variables.
    super(_bindingComponent, view, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
