/*
 * Contract for a named sequence read by position, with its size and a reverse lookup from item to
 * index.
 */
package o;

interface IndexedStore<T> {
  T get(int index);

  int size();

  int indexOf(T item);

  String getName();
}
