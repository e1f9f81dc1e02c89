/*
 * Creates a new, separate LocationCollection on every call, usable as a no-argument function.
 */
package app

internal object LocationCollectionFactory : () -> LocationCollection {
  override fun invoke(): LocationCollection = create()

  fun create(): LocationCollection {
    return LocationCollection()
  }
}
