/*
 * Callback interface with one method taking a ThemeHomeViewcountFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeViewcountFragment;

public interface ThemeHomeCallback {
    public void accept(ThemeHomeViewcountFragment fragment);
}
