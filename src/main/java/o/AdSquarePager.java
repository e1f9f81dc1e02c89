package o;

import com.torlavia.stockplus.model.logic.ad.KSAdSquare;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface AdSquarePager {
    void onAdSquareClick(KSAdSquare kSAdSquare);

    static void onAdSquareClick(AdSquarePager host, KSAdSquare kSAdSquare) {
        host.onAdSquareClick(kSAdSquare);
    }
}
