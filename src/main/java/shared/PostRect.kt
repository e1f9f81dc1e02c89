package shared

/**
 * The area a post is shown in (PostData.rect). The callers only hold and print it; none reads a
 * field of one yet.
 */
class PostRect
