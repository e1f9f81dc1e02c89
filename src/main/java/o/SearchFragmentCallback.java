/*
 * Callback interface whose single method receives a TotalSearchFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public interface SearchFragmentCallback {
  void onSearchFragment(TotalSearchFragment totalSearchFragment);
}
