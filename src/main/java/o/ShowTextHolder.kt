/*
 * Holds a value type of five doubles, each defaulting to 0.0, whose equality, hashing and text
 * form are written by hand; equals and hashCode read the fields in the same order, so equal values
 * hash alike.
 */
package o

object ShowTextHolder {
    data class Metrics(
        val first: Double = 0.0,
        val second: Double = 0.0,
        val third: Double = 0.0,
        val fourth: Double = 0.0,
        val fifth: Double = 0.0
    ) {
        override fun toString(): String {
            val first = this.first
            val second = this.second
            val third = this.third
            val fourth = this.fourth
            val fifth = this.fifth
            // The labels in this text differ from the property names, so anything reading it must
            // match labels to fields by position.
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$first, isValidPerfMetric=$second, " +
                    "BuiltInFictitiousFunctionClassFactory=$third, isCompatVectorFromResourcesEnabled=$fourth, ProtoBufTypeBuilder=$fifth)"
        }

        override fun hashCode(): Int {
            // Folds each field's hash in with the usual multiply-by-31 step, in the field order
            // equals uses.
            var result = java.lang.Double.hashCode(this.first)
            result = result * 31 + java.lang.Double.hashCode(this.second)
            result = result * 31 + java.lang.Double.hashCode(this.third)
            result = result * 31 + java.lang.Double.hashCode(this.fourth)
            result = result * 31 + java.lang.Double.hashCode(this.fifth)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Metrics) {
                return false
            }
            val factory: Metrics = other
            // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode.
            return if (java.lang.Double.compare(this.first, factory.first) != 0) {
                false
            } else if (java.lang.Double.compare(this.second, factory.second) != 0) {
                false
            } else if (java.lang.Double.compare(this.third, factory.third) != 0) {
                false
            } else if (java.lang.Double.compare(this.fourth, factory.fourth) != 0) {
                false
            } else {
                java.lang.Double.compare(this.fifth, factory.fifth) == 0
            }
        }
        companion object {
            const val DEFAULT_INDEX: Int = 0
        }
    }
}
