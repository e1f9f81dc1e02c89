/*
 * Maps a ToolDrawInfo to its parent key as it is, so the result may be null.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ParentKeyMapper : Function1<ToolDrawInfo, CharSequence?> {
    override fun invoke(p1: ToolDrawInfo): CharSequence? = getParentKey(p1)

    fun getParentKey(info: ToolDrawInfo): CharSequence? {
        return info.parentKey
    }
}
