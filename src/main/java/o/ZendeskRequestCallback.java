/*
 * Single-method callback that receives a request activity instance.
 */
package o;

import com.torlavia.stockplus.ui.cs.ZendeskRequestActivity;

public interface ZendeskRequestCallback {
    void onZendeskRequest(ZendeskRequestActivity zendeskRequestActivity);
}
