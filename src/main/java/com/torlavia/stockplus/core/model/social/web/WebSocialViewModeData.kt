/*
 * Describes a web social view-mode message: its metadata plus an optional single payload giving
 * the view mode, an action and a timestamp.
 */
package com.torlavia.stockplus.core.model.social.web

import o.JsonName as TransportField

data class WebSocialViewModeData(@TransportField(name = "metadata") val metadata: WebMetaData,
                                 @TransportField(name = "data") val data: Data?) {

  data class Data(@TransportField(name = "viewMode") val viewMode: String,
                  @TransportField(name = "action") val action: String,
                  @TransportField(name = "timestamp") val timestamp: Long)
}
