package o;

import com.torlavia.stockplus.core.model.zendesk.PlusTip;
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlusTipSource {
  /**
   * Suspending fetch of tips for a section key; the continuation receives the list.
   */
  Object fetchTips(PlusTipSectionEntity.Key key, Continuation<? super List<PlusTip>> continuation);
  
  void clear();
}
