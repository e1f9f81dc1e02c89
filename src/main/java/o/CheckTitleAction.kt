/*
 * Turns the title check into a no-argument callback: if the screen model's title State holds null,
 * it calls WebPageFragment.onTitleMissing, otherwise onTitlePresent.
 */
package o

import androidx.compose.runtime.State

import kotlin.Unit

internal class CheckTitleAction(
    private val owner: WebPageFragment
) : () -> Unit {
    override operator fun invoke() = checkTitle()

    fun checkTitle(
    ) {
        if ((WebPageFragment.getScreenModel(owner)
                .title as State<*>).value == null) {
            WebPageFragment.onTitleMissing(
                owner
            )
        } else {
            WebPageFragment.onTitlePresent(
                owner
            )
        }
    }
}
