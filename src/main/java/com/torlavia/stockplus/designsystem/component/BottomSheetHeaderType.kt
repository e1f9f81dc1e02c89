/*
 * Enumerates the two header variants a bottom sheet component can take.
 */
package com.torlavia.stockplus.designsystem.component

enum class BottomSheetHeaderType {
    DEFAULT, KEY_PAD_HEADER
}
