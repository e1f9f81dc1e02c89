/*
 * Defines four post blind types, with JSON strings matched to these constant names.
 */
package com.torlavia.stockplus.core.model.social

enum class PostBlindType {
    NON,
    ML_SPAM_FILTER,
    ADMIN_MANUAL,
    IMAGE_MODERATION
}
