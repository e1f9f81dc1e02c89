package com.torlavia.stockplus.core.model.social

/**
 * 첨부 타입
 */
enum class AttachmentType {
    /** 이미지 */
    IMAGE,

    /** 차트 */
    CHART,

    /** 수익 인증 */
    PROFIT,

    /** URL */
    LINK,
}
