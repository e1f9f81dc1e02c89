package common

/** A screen of the app's own activities (the base activities and dialogs implement it). */
interface ScreenContract
