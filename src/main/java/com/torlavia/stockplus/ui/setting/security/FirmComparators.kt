package com.torlavia.stockplus.ui.setting.security

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm

/** The order of the Korean trade firms on the settings page: firms with non-face accounts first. */
internal typealias KoreaFirmComparator = NonFaceAccountFirstComparator<SecurityFirm>

/** The order of the US trade firms on the settings page: firms with non-face accounts first. */
internal typealias UsaFirmComparator = NonFaceAccountFirstComparator2<SecurityFirm>
