/*
 * Abstract data-binding base for a layout with an included header, a circular progress indicator
 * and an included footer; it only stores the three views a concrete subclass passes in.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import o.FooterBinding;
import o.HeaderBinding;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  public final HeaderBinding header;

  public final CircularProgressIndicator progressIndicator;

  public final FooterBinding footer;

  protected ProgressIndicatorBinding(Object _bindingComponent, View _root,
      HeaderBinding header,
      CircularProgressIndicator progressIndicator, FooterBinding footer) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.progressIndicator = progressIndicator;
    this.footer = footer;
  }
}
