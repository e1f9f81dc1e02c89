package o;

import com.torlavia.trading.BaseNonStyleActivity;

/**
 * Single injection entry point, taking a BaseNonStyleActivity and returning nothing.
 */
public interface ActivityInjector {

    void inject(BaseNonStyleActivity activity);
}
