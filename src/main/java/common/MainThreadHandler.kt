package common

/** Another name the screens use for the main thread's handler: see [MainHandler]. */
typealias MainThreadHandler = MainHandler
