/*
 * Wraps a response whose data object holds a single base timestamp string under the base_timestamp
 * key. It extends BaseResponse and gives getters, setters and toString at both levels.
 */
package com.torlavia.stockplus.model.response.conclusion_sms;

import com.torlavia.stockplus.core.model.response.BaseResponse;

import realtime.ResponseField;

public class ConclusionSmsBaseTimestampResponse extends BaseResponse {
    @ResponseField(name = "data")
    public Data data;

    public ConclusionSmsBaseTimestampResponse.Data getData() {
        return this.data;
    }

    public void setData(ConclusionSmsBaseTimestampResponse.Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation calls Data.toString, so a full dump reads
        // ConclusionSmsBaseTimestampResponse{data=Data{baseTimestamp='x'}}, and an unset data
        // prints as data=null.
        return "ConclusionSmsBaseTimestampResponse{data=" + this.data + '}';
    }

    public static class Data {
        @ResponseField(name = "base_timestamp")
        public String baseTimestamp;

        public String getBaseTimestamp() {
            return this.baseTimestamp;
        }

        public void setBaseTimestamp(String baseTimestamp) {
            this.baseTimestamp = baseTimestamp;
        }

        @Override
        public String toString() {
            return "Data{baseTimestamp='" + this.baseTimestamp + '\'' + '}';
        }
    }
}
