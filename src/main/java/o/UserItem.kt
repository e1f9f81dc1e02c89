/*
 * Holds one list entry made of a service name, a description and a period, with value equality
 * over all three fields.
 */
package o

class UserItem(
    @JvmField val serviceName: String,
    @JvmField val description: String,
    @JvmField val period: String
) : ListItem() {

    override fun toString(): String {
        val str = this.serviceName
        val str2 = this.description
        val str3 = this.period
        return "UserItem(serviceName=" + str + ", description=" + str2 + ", period=" + str3 + ")"
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination of the same three fields that equals compares,
        // so equal items always hash alike.
        return (((this.serviceName.hashCode() * 31) + this.description.hashCode()) * 31) + this.period.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserItem) {
            return false
        }
        val item = other
        // Fields are compared in order, and the first one that differs ends the check.
        if (this.serviceName != item.serviceName) {
            return false
        }
        if (this.description != item.description) {
            return false
        }
        return this.period == item.period
    }
}
