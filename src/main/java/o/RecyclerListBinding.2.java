package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header, list, container and footer views of one layout, each assigned once in the
 * constructor.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
   public final HeaderLayout header;
   public final RecyclerView recyclerView;
   public final LinearLayout container;
   public final View footer;

   protected RecyclerListBinding(Object bindingComponent, View root, HeaderLayout header, RecyclerView recyclerView, LinearLayout container, View footer) {
      // Zero observable fields are passed, so no field change ever triggers a rebind.
      super(bindingComponent, root, 0);
      this.header = header;
      this.recyclerView = recyclerView;
      this.container = container;
      this.footer = footer;
   }
}
