/*
 * Theme choice: fixed light, fixed dark, or following the device setting.
 */
package com.torlavia.stockplus.core.model

enum class UiMode {
    LIGHT,
    DARK,
    DEVICE_SETTING
}
