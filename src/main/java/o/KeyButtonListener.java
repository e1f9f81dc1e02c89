/*
 * Declares two callbacks, onDrawPopup and onKey, each receiving an iIiiiiiIII.
 */
package o;

import com.quarira.transkey.iIiiiiiIII;

public interface KeyButtonListener {
    void onDrawPopup(iIiiiiiIII keyButton);

    void onKey(iIiiiiiIII keyButton);
}
