package shared

import com.torlavia.stockplus.core.model.social.BoardType

/**
 * The board a post is written on: its type, its key (the asset code for stock, index, forex and
 * future boards) and the board's name when it is known.
 */
data class BoardInfo(val type: BoardType, val key: String?, val name: String?) {
    /** The asset code of a stock, index, forex or future board: its key. */
    val code: String? get() = key
}

/** The name shown for the board: its name, else its key. */
fun displayNameOf(info: BoardInfo): String? = info.name?.takeIf { it.isNotEmpty() } ?: info.key

/** The board's title for the screen header. */
object BoardInfoMapper {
    fun toTitle(info: BoardInfo?): String? = info?.let { displayNameOf(it) }
}

/**
 * Builds the board info of a post from its board type and key, naming it from [names] (key to
 * name) when the key is there.
 */
class BoardInfoRepository @javax.inject.Inject constructor() {
    fun getBoardInfo(type: BoardType, key: String?, names: Map<String, String>): BoardInfo =
        BoardInfo(type, key, key?.let { names[it] })
}
