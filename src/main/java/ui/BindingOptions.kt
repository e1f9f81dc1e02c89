/*
 * Holds two mutable flags as a list item of view type 1003.
 */
package ui

data class BindingOptions(
    var enabled: Boolean = true,
    var ignoreUnknown: Boolean = false
) : ListItem(viewType = 1003) {
    /**
     * Printed labels differ from the property names.
     */
    override fun toString(): String = "getQualifiedOrSimpleName(isCompatVectorFromResourcesEnabled=$enabled, findIgnoreUnknownProperties=$ignoreUnknown)"
}
