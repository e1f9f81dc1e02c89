/*
 * Maps a group name to its text, or an empty string when null.
 */
package com.torlavia.stockplus.ui.favorite.group

import domain.AssetGroupName

private object NameSelector3 : Function1<AssetGroupName, CharSequence> {
    override fun invoke(p1: AssetGroupName): CharSequence = p1.name ?: ""
}
