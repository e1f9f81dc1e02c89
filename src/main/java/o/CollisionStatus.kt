package o

/** Whether a stock's collision (another order or holding in the way) is resolved, and the server's word on it. */
class CollisionStatus(val isResolved: Boolean, val message: String?)

/** The answer to the collision check (StockPlusRepository.checkCollision). */
class CollisionResponse(val status: CollisionStatus?)

/** Where a [CollisionDialogFragment] was opened from. */
enum class CollisionDialogSource {
    STOCK_PLUS,
}
