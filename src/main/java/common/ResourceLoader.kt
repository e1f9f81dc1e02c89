package common

/** A loader that ResourceLoaderFactory creates for a key and its string parameters. */
interface ResourceLoader {
    val key: String
    val value: Map<String, String>
}
