/*
 * Abstract data-binding class for a layout holding a container, a progress indicator, a list, a
 * title and a toolbar. It exposes each view as a public final field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FavoriteGroupLayoutBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final CircularProgressIndicator progressIndicator;
   public final RecyclerView recyclerView;
   public final AppCompatTextView titleText;
   public final Toolbar toolbar;

   protected FavoriteGroupLayoutBinding(Object bindingComponent, View root, FrameLayout container, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, AppCompatTextView titleText, Toolbar toolbar) {
      // The 0 tells ViewDataBinding this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.container = container;
      this.progressIndicator = progressIndicator;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.toolbar = toolbar;
   }
}
