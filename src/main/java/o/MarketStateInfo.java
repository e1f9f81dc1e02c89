package o;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the MarketStateInfo table: the market state count and timestamp of one exchange country,
 * with the row's creation and modification times.
 */
@Entity(tableName = "MarketStateInfo")
public final class MarketStateInfo {
    public final Long createdAt;
    public final Long modifiedAt;
    public final Long id;
    @PrimaryKey
    @NonNull
    public final String exchangeCountry;
    public final Long timestamp;
    public final long count;

    public MarketStateInfo(Long createdAt, Long modifiedAt, Long id, @NonNull String exchangeCountry, Long timestamp, long count) {
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.id = id;
        this.exchangeCountry = exchangeCountry;
        this.timestamp = timestamp;
        this.count = count;
    }
}
