package o;

import com.torlavia.stockplus.ui.login.LoginActivity;

/**
 * Injection entry point for LoginActivity members: the component fills the fields.
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
