package o;

import com.torlavia.stockplus.ui.main.MainActivity;

/**
 * Injection entry point for MainActivity members: the component fills the fields.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
