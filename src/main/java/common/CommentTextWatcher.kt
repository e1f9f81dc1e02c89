package common

/** The watcher of the post detail screen's reply input: a text watcher that acts after each change. */
typealias CommentTextWatcher = realtime.SimpleTextWatcher
