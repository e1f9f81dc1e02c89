/*
 * Click handler passing the captured controller, two fixed integers and the current time cast to
 * int to MenuController's static invoke.
 */
package o;

import android.view.View;

public final class PotentialBeanClickListener implements View.OnClickListener {
    public final MenuController target;

    public PotentialBeanClickListener(MenuController controller) {
        this.target = controller;
    }

    @Override
    public final void onClick(View it) {
        MenuController.invoke(new Object[]{this.target}, 811605551, -811605551, (int) System.currentTimeMillis());
    }
}
