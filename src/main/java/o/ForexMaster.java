package o;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the ForexMaster table: one currency pair as the master list serves it, with the delisted
 * flag a sync uses to drop pairs the list no longer holds.
 */
@Entity(tableName = "ForexMaster")
public final class ForexMaster implements common.Master {
    @PrimaryKey
    @NonNull
    public String code;
    public String currencyCode;
    public String currencyName;
    public String country;
    public String name;
    public String date;
    public long currencyUnit;
    public String provider;
    public long timestamp;
    public boolean delisted;
    public String searchCho;

    @NonNull
    @Override
    public String shareName() {
        return name;
    }

    @NonNull
    @Override
    public String shareCode() {
        return code;
    }
}
