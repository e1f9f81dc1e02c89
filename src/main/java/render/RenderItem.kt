/*
 * Defines the row models that a RecyclerView list renders, together with the DiffUtil callback
 * that compares them when a new list is submitted. Each variant except Empty is a data class of
 * display strings, flags and Change values with empty or UNKNOWN defaults, so equality covers
 * every constructor property. The callback first matches rows by their runtime class alone and
 * then uses that equality to decide whether a matched row's contents changed.
 */
package render

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * Because the interface is sealed, a `when` over RenderItem can be exhaustive over the variants
 * declared here without an else branch.
 */
sealed interface RenderItem {

    /**
     * As an object, Empty has one instance, so the callback always reports two Empty rows as both
     * the same item and the same contents.
     */
    object Empty : RenderItem

    /**
     * The overridden toString affects only logging and debugging, while equals and hashCode still
     * come from both properties. A null label and an empty label are unequal, so switching between
     * them counts as a content change.
     */
    data class Labeled(
        val name: String = "",
        val label: String? = null,
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$label)"
    }

    data class SingleValue(
        val text: String = "",
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$text)"
    }

    /**
     * Etf has no toString override, so it prints with the generated form, for example Etf(iNav=1,
     * disparateRate=2, trackingErrorRate=3).
     */
    data class Etf(
        val iNav: String = "",
        val disparateRate: String = "",
        val trackingErrorRate: String = "",
    ) : RenderItem

    data class TwoStrings(
        val first: String = "",
        val second: String = ""
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "setIconSize(ProtoBufTypeBuilder=$first, BuiltInFictitiousFunctionClassFactory=$second)"
    }

    /**
     * Only text2 and text4 are nullable, and they default to null while text1 and text3 default to
     * an empty string.
     */
    data class TextQuad(
        val text1: String = "",
        val text2: String? = null,
        val text3: String = "",
        val text4: String? = null,
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "ChannelKtcollect1(ProtoBufTypeBuilder=$text1, isValidPerfMetric=$text2, " +
                "findIgnoreUnknownProperties=$text3, BuiltInFictitiousFunctionClassFactory=$text4)"
    }

    /**
     * Holds five value strings, each with its own Change. Each Change defaults to UNKNOWN, so a
     * pair that is never set still takes part in equality.
     */
    data class ValueChangePairs(
        val firstValue: String = "",
        val firstChange: Change = Change.UNKNOWN,
        val secondValue: String = "",
        val secondChange: Change = Change.UNKNOWN,
        val thirdValue: String = "",
        val thirdChange: Change = Change.UNKNOWN,
        val fourthValue: String = "",
        val fourthChange: Change = Change.UNKNOWN,
        val fifthValue: String = "",
        val fifthChange: Change = Change.UNKNOWN,
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "UserApiClientshippingAddresses1(isValidPerfMetric=$firstValue, " +
                "findIgnoreUnknownProperties=$firstChange, " +
                "UserApiClientshippingAddresses1=$secondValue, " +
                "updateCustomInfoIndex=$secondChange, " +
                "isCompatVectorFromResourcesEnabled=$thirdValue, " +
                "unshareCollision=$thirdChange, " +
                "BuiltInFictitiousFunctionClassFactory=$fourthValue, " +
                "ProtoBufTypeBuilder=$fourthChange, " +
                "UserApiClientshippingAddresses2=$fifthValue, " +
                "setIconSize=$fifthChange)"
    }

    data class ThreeStrings(
        val first: String = "",
        val second: String = "",
        val third: String = "",
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "UserApiClientshippingAddresses2(BuiltInFictitiousFunctionClassFactory=$first, " +
                "findIgnoreUnknownProperties=$second, ProtoBufTypeBuilder=$third)"
    }

    /**
     * markNote is nullable and independent of isMarked, so equality compares both of them
     * separately.
     */
    data class MarkableTexts(
        val firstText: String = "",
        val secondText: String = "",
        val isMarked: Boolean = false,
        val markNote: String? = null,
        val thirdText: String = "",
        val fourthText: String = "",
        val fifthText: String = "",
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "updateCustomInfoIndex(updateCustomInfoIndex=$firstText, " +
                "ProtoBufTypeBuilder=$secondText, " +
                "BuiltInFictitiousFunctionClassFactory=$isMarked, " +
                "UserApiClientshippingAddresses1=$markNote, " +
                "findIgnoreUnknownProperties=$thirdText, " +
                "isCompatVectorFromResourcesEnabled=$fourthText, " +
                "isValidPerfMetric=$fifthText)"
    }

    /**
     * Six texts are paired with only three Change values, and equality compares all ten
     * properties.
     */
    data class TextsWithChanges(
        val firstText: String = "",
        val secondText: String = "",
        val thirdText: String = "",
        val fourthText: String = "",
        val fifthText: String = "",
        val sixthText: String = "",
        val firstChange: Change = Change.UNKNOWN,
        val secondChange: Change = Change.UNKNOWN,
        val thirdChange: Change = Change.UNKNOWN,
        val isMarked: Boolean = false,
    ) : RenderItem {
        // The labels differ from the property names.
        override fun toString(): String =
            "unshareCollision(updateCustomInfoIndex=$firstText, " +
                "isValidPerfMetric=$secondText, " +
                "isCompatVectorFromResourcesEnabled=$thirdText, " +
                "unshareCollision=$fourthText, " +
                "BuiltInFictitiousFunctionClassFactory=$fifthText, " +
                "setIconSize=$sixthText, " +
                "UserApiClientshippingAddresses1=$firstChange, " +
                "findIgnoreUnknownProperties=$secondChange, " +
                "ProtoBufTypeBuilder=$thirdChange, " +
                "UserApiClientshippingAddresses2=$isMarked)"
    }

    class RenderItemDiffCallback : DiffUtil.ItemCallback<RenderItem>() {
        /**
         * This is called only for pairs that areItemsTheSame has already matched. A false result
         * makes the adapter rebind that row.
         */
        override fun areContentsTheSame(
            oldItem: RenderItem,
            newItem: RenderItem,
        ): Boolean {
            // Uses the generated structural equals. For example, SingleValue("a") and
            // SingleValue("a") are equal, while SingleValue("a") and SingleValue("b") are not.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: RenderItem, newItem: RenderItem): Boolean {
            // Any two items of the same variant count as the same item, whatever their contents.
            // For example, replacing SingleValue("a") with SingleValue("b") gives true here and
            // false in areContentsTheSame, so the row is updated in place rather than removed and
            // inserted.
            return oldItem::class.java == newItem::class.java
        }
    }
}
