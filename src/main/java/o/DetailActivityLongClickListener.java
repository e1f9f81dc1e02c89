/*
 * Long-click listener that passes each long click to DetailActivity.handleLongClick with its
 * stored activity. Its result tells the framework whether the event was consumed.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class DetailActivityLongClickListener implements View.OnLongClickListener {
  public final DetailActivity activity;

  public DetailActivityLongClickListener(DetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onLongClick(View view) {
    return DetailActivity.handleLongClick(this.activity);
  }
}
