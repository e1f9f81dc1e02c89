/*
 * Single-method contract that receives a SplashActivity; implementations decide what binding it
 * involves.
 */
package o;

import com.torlavia.stockplus.ui.splash.SplashActivity;

public interface SplashActivityBinder {
    void bind(SplashActivity splashActivity);
}
