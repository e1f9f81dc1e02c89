/*
 * Gives a ToolDrawInfo's parent key unchanged as a function value; a null key passes straight
 * through.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ParentKeyFetcher : Function1<ToolDrawInfo, CharSequence?> {
    override fun invoke(p1: ToolDrawInfo): CharSequence? = getParentKey(p1)

    fun getParentKey(info: ToolDrawInfo): CharSequence? {
        return info.parentKey
    }
}
