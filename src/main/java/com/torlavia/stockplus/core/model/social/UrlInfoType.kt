/*
 * Lists the three kinds a UrlInfoEntity.linkType can hold.
 */
package com.torlavia.stockplus.core.model.social

enum class UrlInfoType {
    PLAIN,
    YOUTUBE,
    IMAGE
}
