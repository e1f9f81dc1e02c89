/*
 * Holds typed references to the views of a settings row layout so subclasses and callers can reach
 * them without lookups by id. The constructor takes each view already resolved and stores it in a
 * final field, including a nested DetailBinding for the detail block.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsRowBinding extends ViewDataBinding {
   public final android.widget.TextView subtitle;
   public final android.widget.TextView title;
   public final LinearLayout actionRow;
   public final LinearLayout container;
   public final DetailBinding detail;
   public final android.widget.TextView description;
   public final LinearLayout row;
   public final LinearLayout section;
   public final android.widget.TextView value;

   protected AbstractSettingsRowBinding(Object bindingComponent, View view, android.widget.TextView title, android.widget.TextView subtitle, android.widget.TextView value, LinearLayout section, LinearLayout row, android.widget.TextView description, LinearLayout container, DetailBinding detail, LinearLayout actionRow) {
      // Zero observable local fields are registered, so no data change here triggers a rebind.
      super(bindingComponent, view, 0);
      this.title = title;
      this.subtitle = subtitle;
      this.value = value;
      this.section = section;
      this.row = row;
      this.detail = detail;
      this.container = container;
      this.description = description;
      this.actionRow = actionRow;
   }
}
