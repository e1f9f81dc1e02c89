/*
 * Offers one lazily created shared factory, whose create builds a DefaultResourceLoader from a key
 * and a string map.
 */
package common

fun interface ResourceLoaderFactory {

    fun create(key: String, value: Map<String, String>): ResourceLoader

    companion object {
        private val lazyInstance: Lazy<ResourceLoaderFactory> = lazy {
            ResourceLoaderFactory { key, value -> DefaultResourceLoader(key, value) }
        }

        fun getInstance(): ResourceLoaderFactory {
            return lazyInstance.value
        }
    }
}
