/*
 * Forwards every click on the attached view to ClickHost.processClick, passing the stored host.
 */
package o;

import android.view.View;

public final class CharCountClickListener
  implements View.OnClickListener
{
  public final ClickHost host;
  
  public CharCountClickListener(ClickHost paramClickHost)
  {
    host = paramClickHost;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ClickHost.processClick(host);
  }
}
