package realtime

import androidx.compose.runtime.MutableState

/**
 * The stock notification settings as their rows show them: whether notifications are enabled, and
 * the kinds of row the settings list holds (each row belongs to one asset and has its own key).
 */
data class NotificationSettingState(val isEnabled: Boolean = false) {

    sealed interface Item {
        /** The row's key; the screen's actions find a row by it. */
        val key: String

        /** The code of the asset the row is about. */
        val assetCode: String

        /** A row showing a name (its label is [text]). */
        data class Name(
            override val key: String,
            override val assetCode: String,
            val text: CharSequence,
        ) : Item

        /** A row with a switch; [isChecked] holds the switch's state and is flipped in place. */
        class ToggleItem(
            override val key: String,
            override val assetCode: String,
            val isChecked: MutableState<Boolean>,
        ) : Item
    }
}
