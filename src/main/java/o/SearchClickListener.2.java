package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

/**
 * Forwards view clicks to the activity's static handler, passing the held activity.
 */
public final  class SearchClickListener
    implements View.OnClickListener {
  public final IntegratedSearchActivity activity;


  public SearchClickListener(
      IntegratedSearchActivity activity) {
    this.activity=activity;
  }

  @Override
  public final void onClick(
      View view) {
    IntegratedSearchActivity.
      handleClick(this.activity);
  }
}
