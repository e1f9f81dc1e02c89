package com.torlavia.stockplus.ui.intro

/**
 * The two onboarding screens that showScene can place in the content frame.
 */
enum class UserPresetScene {
    INFO, EMAIL
}
