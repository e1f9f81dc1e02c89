/*
 * Gives a group's name as text; a null name yields an empty string.
 */
package com.torlavia.stockplus.ui.favorite.group

import domain.AssetGroupName

private object NameSelector5 : Function1<AssetGroupName, CharSequence> {
    override fun invoke(p1: AssetGroupName): CharSequence = p1.name ?: ""
}
