/*
 * Stores an initial color, a current color and a callback; complete passes the current color, if
 * one is set, to the callback.
 */
package fcl.garnetec.setting.viewModel

import androidx.lifecycle.ViewModel

open class ChartColorSettingViewModel: ViewModel() {
  open var initialColor: Int? = null
  open var currentColor: Int? = null
  open var completion: ((Int) -> Unit)? = null
  open fun setInfo(color: Int?, completion: ((Int) -> Unit)?) {
    color?.let {
      // A null color or a null completion leaves all stored state unchanged.
      completion?: kotlin.run {
        return
      }

      this.initialColor = it
      this.currentColor = it
      this.completion = completion
    }
  }

  open fun applyCurrentColor(color: Int) {
    currentColor = color
  }

  open fun complete() {
    currentColor?.let {
      completion?.invoke(it)
    }
  }
}
