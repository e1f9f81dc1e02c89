package o;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the IndexMasterInfo table: an index code, its quote delay in minutes (null when not
 * known) and whether only the closing price is shown for it.
 */
@Entity(tableName = "IndexMasterInfo")
public final class IndexMasterInfo {
    @PrimaryKey
    @NonNull
    public final String code;
    public final Integer delayMinutes;
    public final boolean isClosingPriceOnly;

    public IndexMasterInfo(@NonNull String code, Integer delayMinutes, boolean isClosingPriceOnly) {
        this.code = code;
        this.delayMinutes = delayMinutes;
        this.isClosingPriceOnly = isClosingPriceOnly;
    }
}
