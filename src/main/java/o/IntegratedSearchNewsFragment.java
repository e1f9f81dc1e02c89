/*
 * Forwards a view click to the static onItemClick of JwtHmacKey1.ItemHolder, passing the holder
 * captured at construction.
 */
package o;

import android.view.View;

public final class IntegratedSearchNewsFragment implements View.OnClickListener {
    public final JwtHmacKey1.ItemHolder metric;

    public IntegratedSearchNewsFragment(JwtHmacKey1.ItemHolder metric) {
        this.metric = metric;
    }

    @Override
    public final void onClick(View view) {
        JwtHmacKey1.ItemHolder.onItemClick(this.metric);
    }
}
