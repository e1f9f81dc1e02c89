/*
 * Shows a Titled state's title in the title view and ignores all other states.
 */
package o

class TitleStateBinder(private val binding: TitleViewBinding) : ViewStateBinder(binding) {

    override fun onStateChanged(state: ScaleFactorState) {
        if (state !is ScaleFactorState.Titled) return
        binding.titleView.text = state.titled.title
    }
}
