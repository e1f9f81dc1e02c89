package o

/**
 * What [SheetDialog] shows: a [Body] of item lines with an optional description under them. A
 * content without a body shows only the title and the confirm button.
 */
class SheetContent(private val body: Body?) {

    fun getBody(): Body? = body

    class Body(private val items: List<String>, private val description: String?) {
        fun getItems(): List<String> = items
        fun getDescription(): String? = description
    }
}

/**
 * Holds the sheet contents handed to [SheetDialog] in the order they were published; the dialog
 * shows the latest one when its view is created.
 */
object SheetContentStore {

    class Entry(val content: SheetContent)

    class State {
        private val entries = ArrayList<Entry>()

        @Synchronized
        fun latest(): Entry? = entries.lastOrNull()

        @Synchronized
        fun publish(content: SheetContent) {
            entries.add(Entry(content))
        }
    }

    private val state = State()

    fun getState(): State = state
}
