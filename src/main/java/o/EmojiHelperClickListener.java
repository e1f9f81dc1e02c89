/*
 * Routes each click to ViewClickHelper's static onViewClicked with the stored helper, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class EmojiHelperClickListener implements android.view.View.OnClickListener {
    public final ViewClickHelper helper;

    public EmojiHelperClickListener(ViewClickHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHelper.onViewClicked(helper);
    }
}
