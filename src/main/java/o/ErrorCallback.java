/*
 * Single-method callback that receives an FWNetError object through onError.
 */
package o;

import com.torlavia.stockplus.trade.fcl.socket.FWNetError;

public interface ErrorCallback {
    void onError(FWNetError error);
}
