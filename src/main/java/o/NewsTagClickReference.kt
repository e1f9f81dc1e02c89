/*
 * Function reference of arity one whose receiver is cast to NewsEvents.Listener on each invoke and
 * then given the Master through onClickNewsTag; a receiver of another type throws
 * ClassCastException.
 */
package o

import common.Master
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the listener's onClickNewsTag.
 */
internal class NewsTagClickReference(factory: Any) :
    FunctionReferenceImpl(1, factory, NewsEvents.Listener::class.java, "onClickNewsTag", "onClickNewsTag(Lcom/torlavia/stockplus/core/model/master/Master;)V", 0), (Master) -> Any? {
    override fun invoke(domesticMaster: Master) {
        onClickNewsTag(domesticMaster)
    }

    fun onClickNewsTag(domesticMaster: Master) =
        (receiver as NewsEvents.Listener).onClickNewsTag(domesticMaster)
}
