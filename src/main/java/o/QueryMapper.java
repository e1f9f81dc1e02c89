/*
 * Converts a Query over T into a result of type R.
 */
package o;

public interface QueryMapper<T, R>
{
    R map(Query<T> query);
}
