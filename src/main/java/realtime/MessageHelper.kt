package realtime

/** Short messages to the user (a toast), under the name the disclosure screen uses. */
typealias MessageHelper = common.ToastUtil
