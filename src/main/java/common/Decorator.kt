package common

/** Decorates a detail screen's pages (set by the screen that hosts them; none by default). */
interface Decorator
