/*
 * Click listener that holds an owner and a pair. Each click packs both into an array and passes it
 * to PairSelector.dispatch along with two fixed ints and the current time truncated to int.
 */
package realtime;

import android.view.View;

import kotlin.Pair;

public final class PairClickListener implements View.OnClickListener {
    public final PairSelector owner;
    public final Pair pair;

    public PairClickListener(PairSelector owner, Pair pair) {
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        // Hands the owner and the pair to the owner's dispatcher.
        Object[] args = new Object[]{this.owner, this.pair};
        PairSelector.dispatch(args, -1109099256, 1109099257, (int) System.currentTimeMillis());
    }
}
