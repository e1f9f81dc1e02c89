/*
 * Declares one method that receives a NewsAndDiggingFragment to inject.
 */
package realtime;

import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingFragment;

public interface NewsAndDiggingFragmentInjector {
    void inject(NewsAndDiggingFragment newsAndDiggingFragment);
}
