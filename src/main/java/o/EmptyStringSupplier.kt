/*
 * Returns the same empty string on every get call and keeps no state.
 */
package o

class EmptyStringSupplier : Encoders.StringSupplier {
    override fun get(): String {
        return ""
    }
}
