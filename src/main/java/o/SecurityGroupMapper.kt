package o

import app.StockMaster
import com.torlavia.stockplus.core.model.master.SecurityGroup

/** The security group of a stock master, as the trading record checks ETFs and ETNs. */
object SecurityGroupMapper {
    fun groupOf(master: StockMaster): SecurityGroup = master.securityGroupType
}
