/*
 * This fills the lock screen's views from a UI state flow. While the owner is at least CREATED,
 * each debounced value is cast to LockScreenUiModel and pushed into the data binding. The same
 * value then loads the icon, shows or hides the message, and tints the price, rate and change
 * texts.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import common.ChangeColorResolver
import common.LockScreenUiModel
import common.withListener

// [Component: LockScreenFragment] LifecycleOwner 수명 후킹 관찰
class LockScreenFragmentStateObserver(
    private val owner: Fragment,
    private val flow: StateFlow<Any>,
    private val debounceMillis: Long,
    private val lockScreen: LockScreenFragment,
) {
    suspend fun observe() {
        // CREATED keeps collection running while the fragment is stopped; it is cancelled only
        // when the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Values replaced within debounceMillis are dropped, so even the StateFlow's current
            // value arrives only after that quiet period.
            flow.debounce(debounceMillis).collect { value ->
                val model = value as LockScreenUiModel
                lockScreen.binding.model = model
                // This flushes the binding now, so the direct view writes below come after the
                // binding's own updates.
                lockScreen.binding.executePendingBindings()

                Glide.with(lockScreen)
                    .load(model.imageUrl)
                    .withListener { isSuccess ->
                        lockScreen.binding.iconView.isGone = !isSuccess
                    }
                    .into(lockScreen.binding.iconView)

                lockScreen.binding.messageText.text = model.text
                // The message stays hidden for both null and empty text.
                lockScreen.binding.messageText.isVisible = model.text.isNullOrEmpty().not()

                // When change is null, the three texts keep whatever colors they had before.
                model.change?.let { change ->
                    val context = lockScreen.requireContext()
                    val color = ContextCompat.getColor(context, ChangeColorResolver.colorResId(change))
                    lockScreen.binding.priceText.setTextColor(color)
                    lockScreen.binding.rateText.setTextColor(color)
                    lockScreen.binding.changeText.setTextColor(color)
                }
            }
        }
    }
}
