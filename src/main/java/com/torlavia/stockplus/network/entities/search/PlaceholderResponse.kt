package com.torlavia.stockplus.network.entities.search

/**
 * Unlike the other DTOs here, content carries no SerializedName field annotation.
 */
data class PlaceholderResponse(
    val content: String,
)
