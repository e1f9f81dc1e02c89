package domain

/**
 * A favourite asset group as seen by the name selectors: its name, which may be absent.
 */
interface AssetGroupName {
    val name: String?
}
