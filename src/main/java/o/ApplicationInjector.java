package o;

import com.torlavia.stockplus.KSApp;

/**
 * The app-wide component's entry point for injecting the application's fields.
 */
public interface ApplicationInjector {
    void injectApplication(KSApp app);
}
