/*
 * Groups progress for three missions, each parsed from its own JSON key into an Item.
 */
package com.torlavia.stockplus.model.data.user

import o.JsonField

data class MembershipMission(
    @JsonField(name = "sign_in")
    val signIn: Item,
    @JsonField(name = "social")
    val social: Item,
    @JsonField(name = "sync_asset")
    val syncAsset: Item
) {
    /**
     * The complete flag is read as given, not derived from now and target.
     */
    data class Item(
        @JsonField(name = "now")
        val now: Int,
        @JsonField(name = "target")
        val target: Int,
        @JsonField(name = "complete")
        val complete: Boolean
    )
}
