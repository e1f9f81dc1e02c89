/*
 * Holds a quotation together with its profit data. Equality and hashing use both fields, and
 * toString labels the pair as Result.
 */
package o

data class SearchScreenName(
    @JvmField val quotation: QuotationData,
    @JvmField val profit: ProfitData
) {
    override fun toString(): String {
        return StringBuilder().append("Result(quotation=").append(quotation).append(", profit=").append(profit).append(")").toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier, so swapping which field holds which value changes the
        // hash.
        return this.quotation.hashCode() * 31 + this.profit.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchScreenName) {
            return false
        }
        if (this.quotation != other.quotation) {
            return false
        }
        if (this.profit != other.profit) {
            return false
        }
        return true
    }
}
