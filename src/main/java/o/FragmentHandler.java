/*
 * Declares a callback that receives a BaseFragment to act on.
 */
package o;

import com.torlavia.trading.BaseFragment;

public interface FragmentHandler {
    void handle(BaseFragment baseFragment);
}
