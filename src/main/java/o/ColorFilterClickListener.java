/*
 * Click listener that forwards each click to the static UserAgentHolder.handleClick with its
 * captured holder; the clicked view is unused.
 */
package o;

import android.view.View;

public final class ColorFilterClickListener implements android.view.View.OnClickListener {
    public final UserAgentHolder holder;

    public ColorFilterClickListener(UserAgentHolder userAgentHolder) {
        this.holder = userAgentHolder;
    }

    @Override
    public final void onClick(View view) {
        UserAgentHolder.handleClick(this.holder);
    }
}
