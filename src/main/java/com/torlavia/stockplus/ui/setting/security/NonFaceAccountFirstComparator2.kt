/*
 * Puts firms supporting non-face accounts ahead of others, and equal flags compare as 0, so stable
 * sorts keep their order.
 */
package com.torlavia.stockplus.ui.setting.security

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm

internal class NonFaceAccountFirstComparator2<T>: Comparator<SecurityFirm> {
    override fun compare(a: SecurityFirm, b: SecurityFirm): Int = compareValues(
        !a.isNonFaceAccountSupported,
        !b.isNonFaceAccountSupported
    )
}
