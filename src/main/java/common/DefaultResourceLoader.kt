package common

/** The ResourceLoader that ResourceLoaderFactory's default instance hands out. */
class DefaultResourceLoader(
    override val key: String,
    override val value: Map<String, String>
) : ResourceLoader
