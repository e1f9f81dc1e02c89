/*
 * Pairs each comment sentiment with the face icon drawable and the tint color resource used to
 * show it.
 */
package com.torlavia.stockplus.model.data.fundamental.enums

import com.torlavia.stockplus.R

enum class CommentType(val typeIconResId: Int, val tintColorResId: Int) {
    COMMON(R.drawable.icon_funda_face_mid, R.color.g60),
    POSITIVE(R.drawable.icon_funda_face_posi, R.color.positive),
    NEGATIVE(R.drawable.icon_funda_face_nega, R.color.decrease);
}
