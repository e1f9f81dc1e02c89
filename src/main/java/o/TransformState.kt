/*
 * Holds seven mutable transform settings, defaulting to 8 for the numbers, false for the flags and
 * no ButtonSpec, in a data class that is also a ViewModel.
 */
package o

import androidx.lifecycle.ViewModel

data class TransformState(
    var size: Int = 8,
    var isEnabled: Boolean = false,
    var threshold: Int = 8,
    var limit: Int = 8,
    var view: ButtonSpec? = null,
    var isSelected: Boolean = false,
    var count: Int = 8
) : ViewModel() {

    /**
     * Labels in this output differ from the property names, so logs show those labels instead.
     */
    override fun toString(): String =
        "-deprecated_noTransform(BuiltInFictitiousFunctionClassFactory=" + size +
            ", ProtoBufTypeBuilder=" + isEnabled +
            ", unshareCollision=" + threshold +
            ", isValidPerfMetric=" + limit +
            ", setIconSize=" + view +
            ", isCompatVectorFromResourcesEnabled=" + isSelected +
            ", findIgnoreUnknownProperties=" + count + ")"
}
