/*
 * Click listener that forwards every click to the static LoginFragment.onLoginButtonClicked with
 * its stored fragment; the clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.login.LoginFragment;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LoginFragment.onLoginButtonClicked(fragment);
    }
}
