/*
 * Suspending source of tips, fetched either by a count limit or by section key, plus a clear
 * operation; results arrive through the Continuation.
 */
package o;

import com.torlavia.stockplus.core.model.zendesk.PlusTip;
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlusTipSource {
    Object fetchTips(long limit, Continuation<? super List<PlusTip>> continuation);

  Object fetchTips(PlusTipSectionEntity.Key key, Continuation<? super List<PlusTip>> continuation);

  void clear();
}
