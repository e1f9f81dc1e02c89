package common

/** The conclusion message settings screen's name for a broker row. */
typealias SmsRequestItem = SmsSettingFirmItem
