/*
 * Holds a mutable current Session, starting at RegularHours; each Session pairs a GBoard value
 * with a label and a lambda giving the next one.
 */
package o

import com.torlavia.stockplus.core.model.realtime.GBoard

// Cycles through trading sessions: regular hours -> after-hours closing price -> after-hours SPAC.
class MarketSessionSelector {
    @JvmField
    var session: Session = RegularHours

    private object AfterHoursClosingPrice : Session(GBoard.AFTER_HOURS_CLOSING_PRICE, "", { AfterHoursSpac })

    private object AfterHoursSpac : Session(GBoard.AFTER_HOURS_SPAC, "", { RegularHours })

    /**
     * next is a lambda so the objects can refer to each other in a cycle without
     * initialization-order problems.
     */
    abstract class Session(
        @JvmField val board: GBoard,
        private val label: String,
        @JvmField val next: () -> Session,
    )

    object RegularHours : Session(GBoard.REGULAR_HOURS, "", { AfterHoursClosingPrice })
}
