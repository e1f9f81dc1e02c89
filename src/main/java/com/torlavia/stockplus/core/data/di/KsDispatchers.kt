/*
 * Enumerates two dispatcher labels, Main and IO, carrying no behavior of their own.
 */
package com.torlavia.stockplus.core.data.di

enum class KsDispatchers {
	Main,
	IO
}
