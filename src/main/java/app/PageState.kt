/*
 * Models a page's load outcome: Failed holds a message, Loaded holds a URL, and only the Loading
 * singleton starts with isLoading true, which stays mutable.
 */
package app

sealed class PageState(internal var isLoading: Boolean = false) {

    class Failed(private val message: String) : PageState()
    class Loaded(internal val url: String) : PageState()

    object Loading : PageState(true) {
        override fun toString(): String = "isCompatVectorFromResourcesEnabled"

        override fun equals(other: Any?): Boolean = this === other || other is Loading

        override fun hashCode(): Int = -1506584631
    }
}
