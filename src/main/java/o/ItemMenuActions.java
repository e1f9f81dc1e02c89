/*
 * Holds the three menu actions, copy, retry and delete, as an enum.
 */
package o;

final class ItemMenuActions {

    enum Action {
        COPY, RETRY, DELETE
    }
}
