/*
 * Forwards clicks on any view it is set on to the static EndedViewHolder.onEndedClick, passing the
 * holder given at construction.
 */
package o;

import android.view.View;

public final class EndedClickListener implements View.OnClickListener {
    public final EndedViewHolder ended;

    public EndedClickListener(EndedViewHolder skeletonEndViewHolder) {
        this.ended = skeletonEndViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EndedViewHolder.onEndedClick(this.ended);
    }
}
