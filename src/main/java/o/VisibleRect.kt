package o

/** The area a post is shown in, under the name the post mappers use. */
typealias VisibleRect = shared.PostRect
