/*
 * Declares two device categories, Rooting and Malware, as plain enum constants.
 */
package com.torlavia.stockplus.ui.activity

enum class RootingDeviceType {
    Rooting,
    Malware
}
