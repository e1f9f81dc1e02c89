/*
 * Item whose text fields and kind are copied from a Builder at construction, so later changes to
 * the builder do not reach an existing item.
 */
package app

import o.BaseItem

class ConfiguredItem(
    builder: Builder
) : BaseItem() {
    private val builder: Builder
    @JvmField
    var primaryText: String? = builder.primaryText
    @JvmField
    var secondaryText: String? = builder.secondaryText
    @JvmField
    var detailText: String? = builder.detailText
    @JvmField
    var kind: ItemKind? = builder.kind
    @JvmField
    var extraText: String? = builder.extraText

    init {
        this.builder = builder
        // Assigns the config inherited from BaseItem; this throws
        // UninitializedPropertyAccessException if the builder's lateinit config was never set.
        config = builder.config
    }

    class Builder {
        @JvmField
        var primaryText: String? = null
        lateinit var config: ItemConfig
        @JvmField
        var secondaryText: String? = null
        @JvmField
        var kind: ItemKind? = null
        @JvmField
        var extraText: String? = null
        @JvmField
        var detailText: String? = null
    }
}
