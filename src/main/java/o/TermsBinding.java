/*
 * Abstract base binding that holds the three views of a term row: the right arrow, the check image
 * and the info text. A concrete binding resolves these views and passes them in.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TermsBinding extends ViewDataBinding {

  public final AppCompatImageView imageRightArrow;

  public final AppCompatImageView imageTermCheck;

  public final android.widget.TextView textTermInfo;

  protected TermsBinding(Object _bindingComponent, View _root, AppCompatImageView imageRightArrow,
      AppCompatImageView imageTermCheck, android.widget.TextView textTermInfo) {
    // The 0 declares no observable local fields, so subclasses have no field changes to track.
    super(_bindingComponent, _root, 0);
    this.imageRightArrow = imageRightArrow;
    this.imageTermCheck = imageTermCheck;
    this.textTermInfo = textTermInfo;
  }
}
