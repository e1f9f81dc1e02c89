/*
 * Decodes a reply holding a list of firm keys and a hold list, where each Hold names an account
 * key and its real-time sync flag.
 */
package o;

import java.util.List;

public final class HoldResponse {
    @JsonField(name = "conclusion_firm_key_list")
    public List<String> conclusionFirmKeyList;
    @JsonField(name = "hold_list")
    public List<Hold> holdList;

    public static final class Hold {
        @JsonField(name = "account_key")
        public String accountKey;
        @JsonField(name = "realtime_sync_enabled")
        public boolean realtimeSyncEnabled;
    }
}
