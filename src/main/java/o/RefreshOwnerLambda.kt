package o

import common.TradeOwner
import kotlin.jvm.internal.Lambda

/** A reference to TradeFragment.showTrade expressed as a function. */
internal class RefreshOwnerLambda(private val tradeFragment: TradeFragment,
  private val owner: TradeOwner) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Uses the owner captured at construction, not a value read at call time.
        TradeFragment.showTrade(this@RefreshOwnerLambda.tradeFragment, owner)
    }
}
