package com.torlavia.stockplus.ui.intro

enum class UserPresetStep {
    COMPLETE,
    STOCK,
    THEME;

    companion object {
        // Empty or unknown names fall back to COMPLETE.
        fun fromName(name: String): UserPresetStep {
            // Both checks end in COMPLETE, so an empty name gives the same result as the lookup
            // would.
            if (name.isEmpty()) return COMPLETE
            return entries.find { it.name == name } ?: COMPLETE
        }
    }
}
