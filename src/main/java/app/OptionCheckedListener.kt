/*
 * Forwards a compound button's checked change to OptionSelector.onOptionChecked, along with the
 * binding, item list, state, mutable Ref.IntRef, selector and index captured at construction.
 */
package app

import o.OptionState

import android.widget.CompoundButton
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class OptionCheckedListener(
    @JvmField val binding: OptionBinding,
    @JvmField val items: ArrayList<*>,
    @JvmField val state: OptionState,
    @JvmField val ref: Ref.IntRef,
    @JvmField val selector: OptionSelector,
    @JvmField val index: Int,
) : CompoundButton.OnCheckedChangeListener {

  /**
   * The button argument is dropped; only the new checked flag reaches onOptionChecked.
   */
  override fun onCheckedChanged(button: CompoundButton, changed: Boolean) {
    OptionSelector.onOptionChecked(binding, items,
        state, ref, selector, index, changed)
  }
}
