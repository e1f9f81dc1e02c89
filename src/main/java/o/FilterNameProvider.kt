/*
 * Exposes an optional filter name, where null means there is none.
 */
package o

interface FilterNameProvider {
    val filterName: String?
}
