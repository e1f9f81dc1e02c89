/*
 * A single-method callback that receives a LoginActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.login.LoginActivity;

public interface LoginActivityListener {

    void onLoginActivity(LoginActivity loginActivity);
}
