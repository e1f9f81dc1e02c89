/*
 * An id and title pair that implements Serializable.
 */
package com.torlavia.stockplus.core.model.zendesk

import java.io.Serializable

data class PlusTip(val id: Long, val title: String) : Serializable
