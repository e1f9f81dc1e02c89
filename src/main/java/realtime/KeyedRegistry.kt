/*
 * Hands out one lazily created registry per string key, each with its own billing and
 * display-category objects.
 */
package realtime

import o.Billing

class KeyedRegistry private constructor() {
	val billing: Billing = DefaultBilling()
	val displayCategories: DisplayCategories = DefaultDisplayCategories()

	companion object {
		private val lock = Any()
		private val instances = LinkedHashMap<String, KeyedRegistry>()

		@JvmStatic
		fun getInstance(key: String): KeyedRegistry {
			return synchronized(lock) {
				// An equal key returns the same instance, and entries are never removed.
				instances.getOrPut(key) { KeyedRegistry() }
			}
		}
	}
}
