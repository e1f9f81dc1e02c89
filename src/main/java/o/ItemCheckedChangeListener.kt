/*
 * Relays a check change to CheckListHost.onItemCheckedChanged, packing the state captured at
 * construction and the new checked value into an array in a fixed order.
 */
package o

import android.widget.CompoundButton

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ItemCheckedChangeListener(
        val owner:CheckListOwner,
        val items: ArrayList<Any?>,
        val listener:CheckListCallback,
        val index:Ref.IntRef,
        val host:CheckListHost,
        val position:Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The button argument is ignored. index is a shared, mutable Ref.IntRef, so the dispatcher
     * sees its current value rather than a copy.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Hands the captured state to the host's dispatcher together with its dispatch keys.
        CheckListHost.onItemCheckedChanged(
                arrayOf(owner, items, listener, index, host, position, isChecked),
                802995820,
                -802995817,
                position
        )
    }
}
