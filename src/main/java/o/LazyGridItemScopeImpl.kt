/*
 * Holds the display values for one purchase entry: service name, description, time, state, price
 * text and a price color. All six are fixed at construction, and equals, hashCode and toString
 * each use every field.
 */
package o

class LazyGridItemScopeImpl(
    serviceName: String,
    description: String,
    time: String,
    state: String,
    price: String,
    priceColor: Int,
) : CoreModule_GetApplicationConfigurationFactory() {
    val serviceName: String = serviceName
    val description: String = description
    val time: String = time
    val state: String = state
    val price: String = price
    val priceColor: Int = priceColor

    override fun toString(): String =
        "PurchaseHistoryItem(serviceName=$serviceName, description=$description, time=$time, state=$state, price=$price, priceColor=$priceColor)"

    /**
     * Folds the six field hashes in declaration order, multiplying by 31 at each step, so any two
     * objects that equals accepts get the same hash.
     */
    override fun hashCode(): Int =
        ((((serviceName.hashCode() * 31 + description.hashCode()) * 31
                + time.hashCode()) * 31 + state.hashCode()) * 31
                + price.hashCode()) * 31 + priceColor.hashCode()

    /**
     * Accepts this class or a subclass, then checks the fields in order and stops at the first
     * mismatch. Kotlin's != compares strings by content, so separately built strings with equal
     * text still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyGridItemScopeImpl) {
            return false
        }
        if (serviceName != other.serviceName) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (price != other.price) {
            return false
        }
        return priceColor == other.priceColor
    }
}
