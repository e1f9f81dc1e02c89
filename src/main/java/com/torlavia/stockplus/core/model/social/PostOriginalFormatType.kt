/*
 * Names the recognized original post format; MARKDOWN is its only constant.
 */
package com.torlavia.stockplus.core.model.social

enum class PostOriginalFormatType {
    MARKDOWN
}
