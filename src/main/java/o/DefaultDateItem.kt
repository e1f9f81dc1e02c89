package o

import java.util.Date

/**
 * 기본 날짜 아이템 클래스.
 */
open class DefaultDateItem(
    date: Date,
) : DatedItemBase(date, 20)
