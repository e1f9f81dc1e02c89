/*
 * Holds a replaceable key, initially "revenue_amount", behind KeyHolder's getter and setter.
 */
package o

class RevenueAmountKey : KeyHolder() {
    private var key: String = "revenue_amount"

    override fun getKey(): String {
        return key
    }

    override fun setKey(value: String) {
        key = value
    }
}
