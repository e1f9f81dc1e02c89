package common

import com.torlavia.stockplus.core.model.master.SecurityGroup

/** A security listed on an exchange; its group (stock, ETF, ETN ...) decides how it is taxed. */
interface ListedSecurity : Tradable {
    fun securityGroup(): SecurityGroup?
}
