/*
 * Holds a step row and runs the given action when its action button is tapped.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class StepViewHolder(
    steps: ItemStepBinding,
    private val action: StepAction,
) : RecyclerView.ViewHolder(steps.root) {

    init {
        steps.actionButton.setOnClickListener { action.perform() }
    }
}
