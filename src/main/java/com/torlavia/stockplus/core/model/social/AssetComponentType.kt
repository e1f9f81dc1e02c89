package com.torlavia.stockplus.core.model.social

enum class AssetComponentType(val key: String) {
    STOCK("STOCK"), INDEX("INDEX"), FOREX("FOREX"), FUTURE("FUTURE"), CRIX("CRIX");

    companion object {
        /** 키가 일치하는 타입, 알 수 없는 키면 null */
        fun findIgnoreUnknownProperties(key: String): AssetComponentType? {
            // Match is exact and case-sensitive on key; "future" yields null.
            return entries.firstOrNull { it.key == key }
        }

        /** 이름이 일치하는 타입; 알 수 없는 이름이면 IllegalArgumentException */
        fun readFromName(name: String): AssetComponentType = valueOf(name)
    }
}
