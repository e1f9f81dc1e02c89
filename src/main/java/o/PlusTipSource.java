package o;

import com.torlavia.stockplus.core.model.zendesk.PlusTip;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetch in the Kotlin calling convention: the result list arrives through the
 * continuation, or the method returns the coroutine suspension marker.
 */
public interface PlusTipSource {
    Object fetchTips(long limit, Continuation<? super List<PlusTip>> continuation);
}
