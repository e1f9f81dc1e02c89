/*
 * Models a service status reply with a maintenance flag and its details, plus a nested enum of
 * service names, each tagged with a field name.
 */
package com.torlavia.stockplus.core.model.status

import o.JsonName as TransportField

/**
 * Only the maintenance flag is non-null; the alert type, maintenance text and maintenance URL may
 * each be null.
 */
data class ServiceStatus(@TransportField(name = "maintenance") val isMaintenance: Boolean, @TransportField(name = "alert_type") val alertType: String?,
        @TransportField(name = "maintenance_text") val maintenanceText: String?, @TransportField(name = "maintenance_url") val maintenanceUrl: String?) {

  /**
   * Tags differ from constant names, for example UpbitNewSyncHolding is tagged
   * upbit_new_syncholding, so each tag must be edited separately from its constant.
   */
  enum class Service {
    @TransportField(name = "stockplus")
    StockPlus,
    @TransportField(name = "social")
    Social,
    @TransportField(name = "ranking")
    Ranking,
    @TransportField(name = "news")
    News,
    @TransportField(name = "trade")
    Trade,
    @TransportField(name = "upbit")
    Upbit,
    @TransportField(name = "upbit_new_syncholding")
    UpbitNewSyncHolding,
    @TransportField(name = "upbit_traffic_update")
    UpbitTrafficUpdate,
    @TransportField(name = "upbit_traffic_syncholding")
    UpbitTrafficSyncHolding
  }
}
