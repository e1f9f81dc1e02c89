package app

/** The name the bridge hands the feature modules (its getName). */
interface NameProvider {
    fun getName(): String
}
