package shared

import o.SpacerAdapter

/** A fixed blank row of the height [height] gives (pixels) at a list's end. */
class FixedRecyclerAdapter(height: () -> Int) : SpacerAdapter(height)
