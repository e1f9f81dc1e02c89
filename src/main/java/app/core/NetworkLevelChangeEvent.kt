/*
 * Carries a network level transition, with the old and new levels.
 */
package app.core

data class NetworkLevelChangeEvent(val oldNetworkLevel: NetworkLevel, val newNetworkLevel: NetworkLevel)
