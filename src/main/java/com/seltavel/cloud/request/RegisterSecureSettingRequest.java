/*
 * Request tagged REQ_SET_SECURE_SETTING that sends a user id, two flags and a start and end time,
 * typed to the plain BaseResponse2. The two flags go through BooleanConverter. The times are plain
 * strings passed on without parsing or range checks, so their format is whatever the caller
 * supplies.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

@RequestType("REQ_SET_SECURE_SETTING")
public class RegisterSecureSettingRequest extends BaseRequest<BaseResponse2> {
    @ColumnName("user_id")
    private final String userId;
    @ColumnName("set_local_service")
    @JsonAdapter(BooleanConverter.class)
    private final boolean localService;
    /**
     * serviceTime is not tied to startTime and endTime in this code. Nothing checks that the times
     * are set when it is true, or that start comes before end.
     */
    @ColumnName("set_service_time")
    @JsonAdapter(BooleanConverter.class)
    private final boolean serviceTime;
    @ColumnName("start_time")
    private final String startTime;
    @ColumnName("end_time")
    private final String endTime;

    /**
     * All values are stored as given; no argument is checked.
     */
    public RegisterSecureSettingRequest(String userId, boolean localService, boolean serviceTime, String startTime, String endTime) {
        this.userId = userId;
        this.localService = localService;
        this.serviceTime = serviceTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static class RegisterSecureSettingRequestBuilder {
        private String userId;
        /**
         * Both flags start false, so a builder whose flag setters are never called sends both
         * settings as false.
         */
        private boolean localService;
        private boolean serviceTime;
        private String startTime;
        private String endTime;

        public RegisterSecureSettingRequestBuilder() {
        }

        public String toString() {
            return "RegisterSecureSettingRequest.RegisterSecureSettingRequestBuilder(userId=" + this.userId + ", localService=" + this.localService + ", serviceTime=" + this.serviceTime + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
        }

        public RegisterSecureSettingRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RegisterSecureSettingRequestBuilder setServiceTime(boolean serviceTime) {
            this.serviceTime = serviceTime;
            return this;
        }

        public RegisterSecureSettingRequestBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public RegisterSecureSettingRequest build() {
            return new RegisterSecureSettingRequest(this.userId, this.localService, this.serviceTime, this.startTime, this.endTime);
        }

        public RegisterSecureSettingRequestBuilder setLocalService(boolean localService) {
            this.localService = localService;
            return this;
        }

        public RegisterSecureSettingRequestBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }
    }
}
