package common

/** An ad shown as a square in the exit dialog (a popup ad of the app or a native ad of the ad network). */
interface AdSquare {
    val id: String
}
