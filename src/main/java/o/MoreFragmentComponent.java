/*
 * Declares a single entry point that fills a MoreFragment's dependencies.
 */
package o;

import com.torlavia.stockplus.ui.main.more.MoreFragment;

public interface MoreFragmentComponent {
  void inject(MoreFragment moreFragment);
}
