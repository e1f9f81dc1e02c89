/*
 * Provides a ToolDrawInfo's parent key; invoke and getParentKey return the same, possibly null,
 * value.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ParentKeyProvider : Function1<ToolDrawInfo, CharSequence?> {
    override fun invoke(p1: ToolDrawInfo): CharSequence? {
        return getParentKey(p1)
    }

    fun getParentKey(info: ToolDrawInfo): CharSequence? {
        return info.parentKey
    }
}
