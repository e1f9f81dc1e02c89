/*
 * Passes each click to the static PairItemHost.onPairClick with the owner and kotlin Pair captured
 * at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import kotlin.Pair;

public final class PairClickListener implements View.OnClickListener {
    public final PairItemHost owner;
    public final Pair pair;

    public PairClickListener(PairItemHost owner, Pair pair) {
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        PairItemHost.onPairClick(owner, pair);
    }
}
