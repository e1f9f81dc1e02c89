/*
 * Holds a decoded favorite-stock-list reply: one FavoriteStock record with account, firm, deposit,
 * commission and sync details plus an ItemCollection of entries, and a flag for whether the
 * quotation token must be refreshed. Each annotated field is bound to the JSON key named in its
 * @JsonField.
 */
package o;

public class FavoriteStockListResponse {
    @JsonField(name = "favorite_stock_list")
    public FavoriteStock favoriteStockList;
    @JsonField(name = "quotation_token_refresh")
    public boolean quotationTokenRefresh;

    /**
     * FavoriteStock is a non-static inner class, so each instance belongs to an enclosing
     * FavoriteStockListResponse.
     */
    public class FavoriteStock {
        @JsonField(name = "account_key")
        public String accountKey;
        @JsonField(name = "realtime_sync_starting")
        public boolean realtimeSyncStarting;
        @JsonField(name = "security_firm_key")
        public String securityFirmKey;
        @JsonField(name = "deposit")
        public long deposit;
        @JsonField(name = "sync_number")
        public long syncNumber;
        @JsonField(name = "synchronized_time_stamp")
        public long synchronizedTimeStamp;
        @JsonField(name = "favorite_stocks")
        public ItemCollection favoriteStocks;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "display_name")
        public String displayName;
        /**
         * Unannotated, so no JSON key is bound to this reference.
         */
        FavoriteStockListResponse outer;
        @JsonField(name = "exchange_country")
        public String exchangeCountry;
        @JsonField(name = "commission_rate")
        public double commissionRate;
        @JsonField(name = "position")
        public long position;
        @JsonField(name = "realtime_sync_enabled")
        public boolean realtimeSyncEnabled;
        @JsonField(name = "synchronized_at")
        public String synchronizedAt;
        @JsonField(name = "id")
        public long id;
        @JsonField(name = "firmuid")
        public String firmUid;
    }
}
