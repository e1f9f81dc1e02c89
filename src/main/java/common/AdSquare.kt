package common

/**
 * An ad shown in a square slot (popup or native); the id tells the ads apart.
 */
interface AdSquare {
    val id: String
}
