package o

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import java.time.LocalDate

/** A level tag of a history row: the level reached, and whether the tag is drawn selected. */
class LevelInfo(val resource: InvestmentLevelResource?, val selected: Boolean)

/**
 * A row of the investment level history: the day ([id] is its epoch day), its date text, the
 * message ([title]), the level reached for a level row ([levelInfo]) and whether the row is the
 * highlighted latest level ([selected]).
 */
class LevelHistoryItem(
    val id: Long,
    val date: String,
    message: String,
    membership: LevelInfo? = null,
    highlight: Boolean = false,
) : HistoryEntry {
    val title: String = message
    val levelInfo: LevelInfo? = membership
    val selected: Boolean = highlight

    /** The row's year (from its epoch day): rows of one year stand under one title. */
    override val section: Any? get() = LocalDate.ofEpochDay(id).year
}
