/*
 * Looks up a tab by integer code and selects a tab by code.
 */
package o;

import com.torlavia.stockplus.model.data.detail.TabInterface;

public interface TabCodeHolder {
    TabInterface getTab(int tabCode);

    void setTab(int tabCode);
}
