/*
 * Maps a holder config's level to the OptionType whose value equals it, or to OptionType.DEFAULT
 * when no entry matches.
 */
package app

import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity

fun toOptionType(entity: HolderConfigEntity): OptionType {
    val opType = OptionType.entries.find { it.value == entity.level }
    val optionType = if (opType != null) opType else OptionType.DEFAULT

    return optionType
}
