/*
 * Data-binding base exposing title, list, subtitle and value views that a subclass passes in.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class TickerBinding  extends ViewDataBinding {
  public final TextView titleView;
  public final RecyclerView recyclerView;
  public final TextView subtitleView;
  public final TextView valueView;
  protected TickerBinding(Object obj,View view,TextView tv,RecyclerView rv,TextView st,TextView vw) {
    // Zero tells ViewDataBinding this binding tracks no observable local fields.
    super(obj,view,0);
    this.titleView=tv;
    this.recyclerView=rv;
    this.subtitleView=st;
    this.valueView=vw;
  }
}
