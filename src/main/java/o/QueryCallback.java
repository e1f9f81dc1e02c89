/*
 * Single callback receiving a query string together with its QueryResult.
 */
package o;

public interface QueryCallback {
    void onQuery(String str, QueryResult result);
}
