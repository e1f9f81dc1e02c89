/*
 * Turns a favorite asset into its code, returned as a character sequence.
 */
package app

import kotlin.jvm.functions.Function1
import common.FavoriteAsset

private object AssetCodeTransform : Function1<FavoriteAsset, CharSequence> {
    override fun invoke(asset: FavoriteAsset): CharSequence {
        return asset.code()
    }
}
