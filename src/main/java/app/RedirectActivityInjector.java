/*
 * Member-injection interface: an implementation fills in the dependencies of the RedirectActivity
 * it is given.
 */
package app;

import com.torlavia.stockplus.chromecustomtabs.RedirectActivity;

public interface RedirectActivityInjector {
    void injectRedirectActivity(RedirectActivity redirectActivity);
}
