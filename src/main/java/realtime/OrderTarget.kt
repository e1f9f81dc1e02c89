package realtime

/** The account an order goes to, by its id and number. */
data class OrderAccount(val id: Long, val number: String) {
    /** The account under [id]: the same instance when the id does not change. */
    fun withId(id: Long): OrderAccount = if (id == this.id) this else copy(id = id)
}

/** Where an order goes: the account and the market (e.g. a US exchange). */
data class OrderTarget(val account: OrderAccount, val market: String)
