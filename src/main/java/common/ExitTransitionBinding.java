/*
 * Data-binding holder for one layout's views: a root ConstraintLayout, dividers, header and footer
 * views, spacers, four text views and a nested ContentFrameBinding. The constructor is protected
 * and the class abstract, so a subclass must supply every view. The constructor hands the binding
 * component and root view to ViewDataBinding and stores each reference in a final field.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExitTransitionBinding extends ViewDataBinding {
  public final TextView actionText;

  public final View bottomDivider;

  public final View bottomSpacer;

  public final TextView cancelText;

  /**
   * This is a nested binding object rather than a view, so its own views are reached through its
   * fields.
   */
  public final ContentFrameBinding contentFrame;

  public final View footerView;

  public final View headerView;

  public final View leftSpacer;

  public final ConstraintLayout rootLayout;

  public final View rightSpacer;

  public final TextView subtitleText;

  public final View topDivider;

  public final TextView titleText;

  protected ExitTransitionBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View topDivider, View bottomDivider, View headerView,
      View footerView, TextView titleText, TextView subtitleText, TextView actionText,
      TextView cancelText, ContentFrameBinding contentFrame, View leftSpacer, View rightSpacer,
      View bottomSpacer) {
    // The third argument is ViewDataBinding's local field count; zero means this binding tracks no
    // observable variables.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.contentFrame = contentFrame;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
    this.bottomSpacer = bottomSpacer;
  }
}
