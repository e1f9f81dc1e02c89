/*
 * Holds three preset flags for stock, theme and alarm, each mapped to its own JsonName key;
 * toString prints all three as labelled values.
 */
package common

import o.JsonName

data class PresetSettings(
    @field:JsonName(value = "presetStock") var stock: Boolean = false,
    @field:JsonName(value = "presetTheme") var theme: Boolean = false,
    @field:JsonName(value = "presetAlarm") var alarm: Boolean = false
) {
    override fun toString(): String =
        "DescriptorVisibilities10(isValidPerfMetric=$stock, BuiltInFictitiousFunctionClassFactory=$theme, isCompatVectorFromResourcesEnabled=$alarm)"
}
