/*
 * Marker interface that adds no members to BaseContract.
 */
package common;

import app.BaseContract;

public interface ExtendedContract extends BaseContract {
}
