package common

import app.toOptionType
import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity

/** The holder option of a certification config (app.toOptionType under the name the sheets call). */
object OptionTypeMapper {
    @JvmStatic
    fun from(entity: HolderConfigEntity): OptionType = toOptionType(entity)
}
