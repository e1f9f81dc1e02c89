package shared

/**
 * The area a post is shown in (PostData.rect). The callers only hold and print it; none reads a
 * field of one yet. The mappers name it VisibleRect (o.VisibleRect) and pass [Default] when the
 * post is not on screen yet.
 */
class PostRect {
    companion object {
        /** The area a post is shown in when the screen gives none. */
        @JvmField
        val Default = PostRect()
    }
}
