/*
 * Callback interface with one method that receives a ThemeHomeUpdateFragment.
 */
package o;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateFragment;

public interface ThemeHomeUpdateCallback {

  void accept(ThemeHomeUpdateFragment fragment);
}
