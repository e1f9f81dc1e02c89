/*
 * Binds a StrokeContent binding together with the shared selection state.
 */
package o

class StrokeContentItem(
    content: StrokeContent, selection: SelectionState
) : SelectionBindingItem<StrokeContent>(content, selection)
