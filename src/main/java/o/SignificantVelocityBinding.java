/*
 * Data-binding base exposing two ElementLayoutBinding includes, an ActionButtonBinding and an
 * ImageView; the nested layouts are reached through their own binding objects rather than as raw
 * views, and all four are fixed at construction.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SignificantVelocityBinding extends ViewDataBinding {
   public final ElementLayoutBinding firstElement;
   public final ElementLayoutBinding secondElement;
   public final ActionButtonBinding actionButton;
   public final ImageView iconView;

   protected SignificantVelocityBinding(Object bindingComponent, View root, ElementLayoutBinding firstElement, ElementLayoutBinding secondElement, ActionButtonBinding actionButton, ImageView iconView) {
      super(bindingComponent, root, 0);
      this.firstElement = firstElement;
      this.secondElement = secondElement;
      this.actionButton = actionButton;
      this.iconView = iconView;
   }
}
