/*
 * Describes a web social post message: its metadata plus an optional map from string keys to
 * entries, each holding an id, action and timestamp.
 */
package com.torlavia.stockplus.core.model.social.web

import o.JsonName as TransportField

data class WebSocialPostData(@TransportField(name = "metadata") val metadata: WebMetaData,
                             @TransportField(name = "data") val data: Map<String, Data>?) {

  data class Data(@TransportField(name = "id") val id: String,
                  @TransportField(name = "timestamp") val timestamp: Long,
                  @TransportField(name = "action") val action: String)
}
