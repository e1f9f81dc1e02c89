/*
 * Forwards each click to the static ItemViewHolder.onItemClick with the holder given at
 * construction; the clicked view is not passed along.
 */
package o;

import android.view.View;

public final class ParametersClickListener implements android.view.View.OnClickListener {
    public final ParametersAdapter.ItemViewHolder parameters;

    public ParametersClickListener(ParametersAdapter.ItemViewHolder parameters) {
        this.parameters = parameters;
    }

    public final void onClick(View view) {
        ParametersAdapter.ItemViewHolder.onItemClick(parameters);
    }
}
