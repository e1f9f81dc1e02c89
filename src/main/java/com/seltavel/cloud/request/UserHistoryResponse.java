/*
 * Response that wraps a UserHistory array from the user_history column. getHistory returns the
 * stored array itself, not a copy.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.models.UserHistory;
import com.seltavel.cloud.converters.ColumnName;

public class UserHistoryResponse extends BaseResponse2 {
    @ColumnName("user_history")
    private UserHistory[] history;

    public UserHistory[] getHistory() {
        return this.history;
    }
}
