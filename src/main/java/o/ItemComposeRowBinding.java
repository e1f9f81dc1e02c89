package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a ComposeView inside row, frame and constraint containers; it tracks no
 * observable fields.
 */
public abstract class ItemComposeRowBinding extends ViewDataBinding {
   public final ComposeView composeView;
   public final ConstraintLayout container;
   public final FrameLayout frame;
   public final RelativeLayout rowLayout;

   protected ItemComposeRowBinding(Object bindingComponent, View root, ComposeView composeView, ConstraintLayout container,
         FrameLayout frame, RelativeLayout rowLayout) {
      // 0 means there are no observed local fields to register listeners for.
      super(bindingComponent, root, 0);
      this.composeView = composeView;
      this.container = container;
      this.frame = frame;
      this.rowLayout = rowLayout;
   }
}
