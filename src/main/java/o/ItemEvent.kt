package o

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * A row of the item list ([BaseItemViewHolder]): a plain row that shows its title ([Action]), or a
 * row with a button ([Target]) whose tap hands [Target.payload] to the list's
 * [ItemListAdapter.OnActionListener].
 */
sealed class ItemEvent {
    data class Action(val title: String) : ItemEvent()

    data class Target(val title: String, val label: String, val payload: String) : ItemEvent()
}

/** The target row's views: its title and the button that hands the row's payload on. */
abstract class TargetItemBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val titleView: TextView,
    @JvmField val targetButton: TextView,
) : ViewDataBinding(bindingComponent, root, 0)

/** The page row's views: its title and its action button. */
abstract class PageItemBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val titleView: TextView,
    @JvmField val actionButton: TextView,
) : ViewDataBinding(bindingComponent, root, 0)

/** Shows an action row: its title. */
fun ItemBinding.bindAction(event: ItemEvent.Action) {
    titleView.text = event.title
}

/** Shows a target row: its title, and the label on its button. */
fun TargetItemBinding.bindTarget(event: ItemEvent.Target) {
    titleView.text = event.title
    targetButton.text = event.label
}

/** Shows a target row in the page layout: its title, and the label on its action button. */
fun PageItemBinding.bindTarget(event: ItemEvent.Target) {
    titleView.text = event.title
    actionButton.text = event.label
}
