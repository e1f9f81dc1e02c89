package common

/** A screen model that goes on to its next step when the user taps the screen's next button. */
interface OnNextClickListener {
    fun onNextClicked()
}
