/*
 * Lists payment states, each carrying a Korean label as its title.
 */
package com.torlavia.stockplus.model.data.premium

enum class PaymentState(val title: String) {
    PURCHASING("구매중"),
    PURCHASED("구매완료"),
    CANCELED("구매취소"),
    REFUNDED("환불완료"),
    ERROR("알수없음");
}
