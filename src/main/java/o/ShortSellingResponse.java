/*
 * Response model that adds a nested shortSelling object to BaseResponse. Each field names its key
 * through FieldName and carries the Exposed marker.
 */
package o;

public final class ShortSellingResponse extends BaseResponse {

    @FieldName(name = "shortSelling")
    @Exposed
    public ShortSelling shortSelling;

    public static class ShortSelling {
        @FieldName(name = "date")
        @Exposed
        private String date;

        @FieldName(name = "tradeVolume")
        @Exposed
        public long tradeVolume;

        @FieldName(name = "tradePrice")
        @Exposed
        private long tradePrice;

        /**
         * A double, unlike the long volume and price, so it can hold fractional rates.
         */
        @FieldName(name = "tradeRate")
        @Exposed
        public double tradeRate;
    }
}
