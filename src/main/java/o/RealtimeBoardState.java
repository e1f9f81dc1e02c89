/*
 * Mutable holder for a realtime board, its active flag and its symbol list, which starts empty
 * rather than null.
 */
package o;

import com.torlavia.stockplus.core.model.realtime.GBoard;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RealtimeBoardState {
    public boolean isActive;

    public GBoard board;

    public List<String> symbols = CollectionsKt.emptyList();

    public RealtimeBoardState() {
    }
}
