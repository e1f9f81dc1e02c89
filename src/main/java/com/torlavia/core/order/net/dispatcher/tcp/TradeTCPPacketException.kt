/*
 * Unchecked exception that also exposes its message as the text property.
 */
package com.torlavia.core.order.net.dispatcher.tcp

class TradeTCPPacketException(val text: String) : RuntimeException(text)
