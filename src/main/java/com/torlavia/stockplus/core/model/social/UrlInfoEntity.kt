/*
 * Holds an image link, title and URL, all non-null, plus a nullable site name and a nullable
 * UrlInfoType, and is Java Serializable.
 */
package com.torlavia.stockplus.core.model.social

import java.io.Serializable
import o.JsonName as ProtoField

data class UrlInfoEntity(
    @field:ProtoField("imageLink")
    val imageLink: String,
    @field:ProtoField("title")
    val title: String,
    @field:ProtoField("url")
    val url: String,
    @field:ProtoField("siteName")
    val siteName: String?,
    @field:ProtoField("linkType")
    val linkType: UrlInfoType?,
) : Serializable
