/*
 * Carries a technical-analysis result parsed by Gson: a summary, an overall score and message, and
 * a list of per-indicator entries. Each entry reports its signal as a Signal constant, and each
 * constant pairs a Korean label with an Android color resource, so a view can label and tint an
 * entry from the entry alone.
 */
package com.torlavia.stockplus.model.data.fundamental;

import com.torlavia.stockplus.R;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TechnicalAnalysisResponse {
    @SerializedName("summary")
    private String summary;

    /**
     * Boxed, so it stays null when the key is missing instead of reading as zero.
     */
    @SerializedName("totalScore")
    private Long totalScore;

    @SerializedName("totalMessage")
    private String totalMessage;

    /**
     * Stays null, not empty, when the JSON has no data key, so callers must check before
     * iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public String getSummary() {
        return summary;
    }
    public Long getTotalScore() { return totalScore; }
    public String getTotalMessage() { return totalMessage; }

    public List<Datum> getData() {
        return data;
    }
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Datum {
        @SerializedName("code")
        private String code;

        @SerializedName("date")
        private String date;

        @SerializedName("type")
        private String type;

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private Double value;

        @SerializedName("state")
        private String state;

        @SerializedName("signal")
        private Signal signal;

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Double getValue() {
            return value;
        }

        public String getState() {
            return state;
        }

        public Signal getSignal() {
            // Maps a missing or null signal to NO_DATA, so callers always get a constant and can
            // call getKorean or getColor on it directly.
            if (signal == null) return Signal.NO_DATA;
            return signal;
        }
    }

    public enum Signal {
        NEUTRAL("중립", R.color.btn_normal),
        SELL("매도신호", R.color.decrease),
        BUY("매수신호", R.color.increase),
        /**
         * Uses the platform's white color rather than an app color resource.
         */
        NO_DATA("산출불가", android.R.color.white),
        ;

        final String korean;
        final int color;

        Signal(String korean, int color) {
            this.korean = korean;
            this.color = color;
        }

        public final String getKorean() {
            return korean;
        }

        public final int getColor() {
            return color;
        }
    }
}
