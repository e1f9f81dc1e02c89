package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityClickListenerDispatch implements View.OnClickListener {
   public final DetailActivity activity;

   public DetailActivityClickListenerDispatch(DetailActivity activity) {
      this.activity = activity;
   }

   /**
    * The int cast keeps only the low 32 bits of the current time in milliseconds.
    */
   public final void onClick(View view) {
      // Routed through the activity's static dispatcher
      DetailActivity.dispatch(new Object[]{this.activity}, -1043481010, 1043481017, (int)System.currentTimeMillis());
   }
}
