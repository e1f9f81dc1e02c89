package o

import common.DimensionUtils

/**
 * 기본 크기(13f)를 변환해 돌려주는 람다.
 */
internal object DefaultIconSizeProvider : () -> Int? {
    override fun invoke(): Int? = compute()

    /**
     * Converts 13f on every call. The result type allows null.
     */
    fun compute(): Int? = DimensionUtils.toPx(13f)
}
