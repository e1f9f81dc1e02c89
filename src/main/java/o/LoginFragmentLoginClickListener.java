package o;

import android.view.View;

import com.torlavia.stockplus.ui.login.LoginFragment;

/**
 * Sends a view click to the fragment's login handler.
 */
public final class LoginFragmentLoginClickListener
  implements View.OnClickListener
{
  public final LoginFragment fragment;
  
  public LoginFragmentLoginClickListener(LoginFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The clicked view is ignored; only the fragment is passed on.
    LoginFragment.onLoginClick(this.fragment);
  }
}
