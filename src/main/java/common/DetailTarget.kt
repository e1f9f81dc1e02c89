package common

/** The asset that a detail page shows, as its head reads it. */
interface DetailTarget
