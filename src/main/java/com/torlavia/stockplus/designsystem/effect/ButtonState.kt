/*
 * Holds the two states a button can be in: pressed or idle.
 */
package com.torlavia.stockplus.designsystem.effect

enum class ButtonState {
    Pressed,
    Idle,
}
