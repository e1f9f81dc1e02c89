/*
 * Lists net buy and net sell rankings for organizations and for foreigners, each with a key and a
 * Korean display title and no annotation name; fromKey returns null for an unknown key.
 */
package com.torlavia.stockplus.network.param

enum class KoreaInvestorCollectionKey(val key: String, val title: String) {
    INVESTOR_ORGANIZATION_NET_BIDS("investor_organization_net_bids", "기관 순매수"),
    INVESTOR_ORGANIZATION_NET_ASKS("investor_organization_net_asks", "기관 순매도"),
    INVESTOR_FOREIGN_NET_BIDS("investor_foreign_net_bids", "외국인 순매수"),
    INVESTOR_FOREIGN_NET_ASKS("investor_foreign_net_asks", "외국인 순매도");

    companion object {
        fun fromKey(key: String): KoreaInvestorCollectionKey? {
            return entries.firstOrNull { it.key == key }
        }
    }
}
