/*
 * Abstract data-binding base that only stores the views of a list layout, including bindings for
 * two included layouts, in public final fields. The constructor sets these once when a subclass
 * calls it, and the class adds no behavior.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import o.IncludedViewBinding;

public abstract class ListContentBinding extends ViewDataBinding {
   public final FrameLayout frameLayoutPrimary;
   public final FrameLayout frameLayoutSecondary;
   public final AppCompatImageView imageIcon;
   public final ImageView imageDot;
   /**
    * Binding of an included layout, so callers reach that layout's views through it;
    * contentBinding works the same way.
    */
   public final IncludedViewBinding stdScalarView;
   public final CircularProgressIndicator progressIndicator;
   public final RecyclerView recyclerView;
   public final ContentBinding contentBinding;
   public final TextView textView;

   protected ListContentBinding(Object bindingComponent, View root, FrameLayout frameLayoutPrimary, FrameLayout frameLayoutSecondary, AppCompatImageView imageIcon, ImageView imageDot, IncludedViewBinding stdScalarView, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, ContentBinding contentBinding, TextView textView) {
      // The 0 declares no local observable fields, so ViewDataBinding sets up no field-change
      // tracking.
      super(bindingComponent, root, 0);
      this.frameLayoutPrimary = frameLayoutPrimary;
      this.frameLayoutSecondary = frameLayoutSecondary;
      this.imageIcon = imageIcon;
      this.imageDot = imageDot;
      this.stdScalarView = stdScalarView;
      this.progressIndicator = progressIndicator;
      this.recyclerView = recyclerView;
      this.contentBinding = contentBinding;
      this.textView = textView;
   }
}
