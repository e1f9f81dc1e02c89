/*
 * Callback that receives a ZendeskRequestListActivity through its single accept method.
 */
package o;

import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;

public interface ZendeskRequestListVisitor {
    void accept(ZendeskRequestListActivity zendeskRequestListActivity);
}
