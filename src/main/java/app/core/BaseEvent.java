/*
 * Base for event messages that stamps each instance with its creation time, in milliseconds and in
 * whole seconds, from a single clock read, and can hold the campaign it belongs to; subclasses
 * also get a helper that turns a Base64 campaign id into its leading segment.
 */
package app.core;

import android.util.Base64;

import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.StringUtils;

public abstract class BaseEvent implements EventMessage {

    private static final String TAG = BrazeLogger.getBrazeLogTag(BaseEvent.class);

    private final long createdAtMillis;
    private final long createdAtSeconds;

    private CampaignEvent campaign;

    protected BaseEvent() {
        createdAtMillis = DateTimeUtils.nowInMilliseconds();
        // Derived from the same millisecond reading so both getters agree; integer division
        // truncates, e.g. 12999 ms gives 12 s.
        createdAtSeconds = createdAtMillis / 1000;
    }

    protected BaseEvent(CampaignEvent campaign) {
        // Chained so the timestamps are set before the campaign is stored.
        this();
        this.campaign = campaign;
    }

    @Override
    public CampaignEvent getCampaign() {
        return campaign;
    }

    @Override
    public long getTimestampSeconds() {
        return createdAtSeconds;
    }

    @Override
    public long getTimestampMillis() {
        return createdAtMillis;
    }

    protected String decodeCampaignId(String campaignId) {
        // Null or blank ids return null without attempting to decode.
        if (StringUtils.isNullOrBlank(campaignId)) {
            return null;
        }

        try {
            // The decoded text is split on underscores and only the first part is kept, e.g. a
            // decoded "abc_123" yields "abc"; malformed Base64 throws, is logged below and yields
            // null.
            return new String(Base64.decode(campaignId, Base64.DEFAULT)).split("_")[0];
        } catch (Exception e) {
            BrazeLogger.e(TAG, "Unexpected error decoding Base64 encoded campaign Id " + campaignId, e);
        }
        return null;
    }
}
