package app

/** The area a post is shown in, under the name the badge history pages give it. */
typealias PostDisplayState = shared.PostRect
