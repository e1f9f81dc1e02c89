/*
 * Request tagged REQ_GET_USER_INFO that sends one user_id and is typed to UserInfoResponse through
 * BaseRequest's type argument. The builder holds userId until build() and does no checks, so a
 * null id reaches the request unchanged.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

@RequestType("REQ_GET_USER_INFO")
public class FetchUserInfoRequest extends BaseRequest<UserInfoResponse> {
    @ColumnName("user_id")
    private final String userId;

    public FetchUserInfoRequest(String userId) {
        this.userId = userId;
    }

    public static class FetchUserInfoRequestBuilder {
        private String userId;

        public FetchUserInfoRequestBuilder() {
        }

        public String toString() {
            return "FetchUserInfoRequest.FetchUserInfoRequestBuilder(userId=" + this.userId + ")";
        }

        public FetchUserInfoRequest build() {
            return new FetchUserInfoRequest(this.userId);
        }

        public FetchUserInfoRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
