/*
 * Reloads the requests of the stored ZendeskRequestListActivity whenever the attached view is
 * clicked; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;

public final class ZendeskRequestListClickListener
  implements View.OnClickListener
{
  public final ZendeskRequestListActivity activity;
  
  public ZendeskRequestListClickListener(ZendeskRequestListActivity paramZendeskRequestListActivity)
  {
    activity = paramZendeskRequestListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ZendeskRequestListActivity.reloadRequests(activity);
  }
}
