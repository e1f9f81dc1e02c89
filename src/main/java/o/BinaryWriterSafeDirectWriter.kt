/*
 * Immutable holder for logo, name, description and scheme strings, with custom toString.
 */
package o

data class BinaryWriterSafeDirectWriter(
    val logo: String,
    val name: String,
    val desc: String,
    val scheme: String
) {
    override fun toString(): String =
        "SmartOpenAccountItemVM(logo=$logo, name=$name, desc=$desc, scheme=$scheme)"
}
