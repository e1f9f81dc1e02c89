/*
 * Reads a ToolDrawInfo's parent key without conversion, so callers must handle a null result.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ParentKeyReader : Function1<ToolDrawInfo, CharSequence?> {
    override fun invoke(p1: ToolDrawInfo): CharSequence? = getParentKey(p1)

    fun getParentKey(info: ToolDrawInfo): CharSequence? {
        return info.parentKey
    }
}
