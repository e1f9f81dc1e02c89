/*
 * Single-method callback that receives a LoginFragment to act upon.
 */
package o;

import com.torlavia.stockplus.ui.login.LoginFragment;

public interface LoginFragmentCallback {
    void accept(LoginFragment fragment);
}
