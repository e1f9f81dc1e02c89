package o

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// No-op implementation: always exposes an empty list and ignores selections.
class EmptyActionEntryProvider @accessgetMinp constructor() : ActionEntryProvider {
  /**
   * The getter builds a new flow on each access, so collectors never see a shared or changing
   * list.
   */
  override val entries: StateFlow<List<ActionEntry>>
    get() = MutableStateFlow(emptyList())

  /**
   * Selecting an entry has no effect on the activity.
   */
  override fun onEntrySelected(
    entry: ActionEntry,
    activity: AppCompatActivity
  ) = Unit
}
