/*
 * Abstract binding that exposes a layout's header view, scrollable table and title text. The zero
 * passed to ViewDataBinding means it tracks no observable fields, and it declares no bindable
 * variables.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public abstract class TableBinding extends ViewDataBinding {
   public final HeaderView header;
   public final ScrollableTableLayout table;
   public final AppCompatTextView title;

   protected TableBinding(Object bindingComponent, View root, HeaderView header, ScrollableTableLayout table, AppCompatTextView title) {
      super(bindingComponent, root, 0);
      this.header = header;
      this.table = table;
      this.title = title;
   }
}
