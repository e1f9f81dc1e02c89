/*
 * Holds one profit entry's ids, labels, enabled flag and optional calculator, with value semantics
 * written by hand: equals, hashCode and toString all cover the same eight fields.
 */
package app

import o.ProfitCalculator

public class ProfitEntry(
    val id: Long,
    val groupId: Long,
    val name: String,
    val isEnabled: Boolean,
    val code: String,
    val title: String,
    val subtitle: String,
    val calculator: ProfitCalculator?,
) {

    override fun toString(): String {
        // The labels written here differ from the property names, so anything reading this text
        // must match these labels as they stand.
        val sb = StringBuilder("ChannelsKt__DeprecatedKtmapIndexed1(isCompatVectorFromResourcesEnabled=")
        sb.append(this.id)
        sb.append(", BuiltInFictitiousFunctionClassFactory=")
        sb.append(this.groupId)
        sb.append(", isValidPerfMetric=")
        sb.append(this.name)
        sb.append(", findIgnoreUnknownProperties=")
        sb.append(this.isEnabled)
        sb.append(", UserApiClientshippingAddresses1=")
        sb.append(this.code)
        sb.append(", ProtoBufTypeBuilder=")
        sb.append(this.title)
        sb.append(", updateCustomInfoIndex=")
        sb.append(this.subtitle)
        sb.append(", setIconSize=")
        sb.append(this.calculator)
        sb.append(")")
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Folds the seven non-null fields in declaration order with multiplier 31, then multiplies
        // once more so the nullable calculator can be added last; a null calculator adds 0.
        val i = ((((((this.id.hashCode() * 31 + this.groupId.hashCode()) * 31 + this.name.hashCode()) * 31
            + this.isEnabled.hashCode()) * 31 + this.code.hashCode()) * 31 + this.title.hashCode()) * 31
            + this.subtitle.hashCode()) * 31
        val calculator = this.calculator
        return i + (calculator?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfitEntry) {
            return false
        }
        // Equal entries must hash equally, so a field added here must also be added to hashCode,
        // and in the same way to toString.
        return this.id == other.id && this.groupId == other.groupId && this.name == other.name &&
            this.isEnabled == other.isEnabled && this.code == other.code && this.title == other.title &&
            this.subtitle == other.subtitle && this.calculator == other.calculator
    }
}
