/*
 * A node type holding only a ticket string, so it can share node arrays.
 */
package com.torlavia.quot.realtime.front.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("TicketNode")
@Serializable
data class TicketNode(
    val ticket: String
): AbstractNode()
