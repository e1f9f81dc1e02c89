package realtime

import app.StockMaster
import com.torlavia.stockplus.core.model.master.SecurityGroup

/** The master's security group (ETF, ETN, stock ...), as the holdings check it. */
fun StockMaster.securityGroup(): SecurityGroup = securityGroupType
