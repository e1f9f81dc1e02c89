/*
 * Turns a group name into text, using an empty string when null.
 */
package com.torlavia.stockplus.ui.favorite.group

import domain.AssetGroupName

private object NameSelector4 : Function1<AssetGroupName, CharSequence> {
    override fun invoke(p1: AssetGroupName): CharSequence = p1.name ?: ""
}
