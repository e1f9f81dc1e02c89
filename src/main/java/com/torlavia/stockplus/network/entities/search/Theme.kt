/*
 * Describes a theme read from JSON: its id, name, body text, country, image URL, a themeRate and
 * the ThemeStock entries it contains.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonField

/**
 * Every field is non-null, and the creation and update times each arrive twice, once as a string
 * and once as a Long timestamp.
 */
data class Theme(
    @field:JsonField(name = "id")
    val id: Long,
    @field:JsonField(name = "name")
    val name: String,
    @field:JsonField(name = "body")
    val body: String,
    @field:JsonField(name = "country")
    val country: String,
    @field:JsonField(name = "themeRate")
    val themeRate: Double,
    @field:JsonField(name = "themeStocks")
    val themeStocks: List<ThemeStock>,
    @field:JsonField(name = "imageUrl")
    val imageUrl: String,
    @field:JsonField(name = "updatedAt")
    val updatedAt: String,
    @field:JsonField(name = "updatedAtTimeStamp")
    val updatedAtTimeStamp: Long,
    @field:JsonField(name = "createdAt")
    val createdAt: String,
    @field:JsonField(name = "createdAtTimeStamp")
    val createdAtTimeStamp: Long,
)
