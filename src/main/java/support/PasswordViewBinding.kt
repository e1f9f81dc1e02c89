package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlavia.stockplus.R

/**
 * The views of the four-digit password keypad (layout/layout_password): title, message, the four
 * digit slots, the keys 0-9 and the delete key.
 */
class PasswordViewBinding(val root: View) {
    val titleText: TextView = root.findViewById(R.id.titleText)
    val messageText: TextView = root.findViewById(R.id.messageText)
    val digit1: TextView = root.findViewById(R.id.digit1)
    val digit2: TextView = root.findViewById(R.id.digit2)
    val digit3: TextView = root.findViewById(R.id.digit3)
    val digit4: TextView = root.findViewById(R.id.digit4)
    val key0: TextView = root.findViewById(R.id.key0)
    val key1: TextView = root.findViewById(R.id.key1)
    val key2: TextView = root.findViewById(R.id.key2)
    val key3: TextView = root.findViewById(R.id.key3)
    val key4: TextView = root.findViewById(R.id.key4)
    val key5: TextView = root.findViewById(R.id.key5)
    val key6: TextView = root.findViewById(R.id.key6)
    val key7: TextView = root.findViewById(R.id.key7)
    val key8: TextView = root.findViewById(R.id.key8)
    val key9: TextView = root.findViewById(R.id.key9)
    val deleteButton: View = root.findViewById(R.id.deleteButton)

    companion object {
        @JvmStatic
        fun bind(view: View) = PasswordViewBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PasswordViewBinding(inflater.inflate(R.layout.layout_password, parent, attachToParent))
    }
}
