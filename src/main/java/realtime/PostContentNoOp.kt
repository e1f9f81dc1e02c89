/*
 * Tag-click callback that does nothing, for callers that must pass an onTagClick handler.
 */
package realtime

import com.torlavia.stockplus.core.model.social.PostTagType

object PostContentNoOp : (String, PostTagType) -> Unit {
    override fun invoke(name: String, type: PostTagType) = Unit
}
