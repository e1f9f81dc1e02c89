package com.torlavia.stockplus.core.model.social

/**
 * Three image kinds, used as the type of ImageEntity.
 */
enum class ImageType {
    IMAGE,
    CHART,
    INVESTMENT_LEVEL,
}
