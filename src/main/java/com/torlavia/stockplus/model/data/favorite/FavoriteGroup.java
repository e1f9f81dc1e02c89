/*
 * Models one favorites group: a named list of favorite assets plus settings such as commission
 * rate, account key, firm key and sync state. A group is built empty, from a Parcel through the
 * superclass, or from a FavoriteGroupEntity, which copies every setting but not the asset list.
 * fromJson and toJson stream the fields through Gson, keyed by integer ids read and written
 * through FieldIdReader and FieldIdWriter, and hand unknown ids and the inherited fields to the
 * superclass. The security firm key decides whether the Upbit fragments or the general fragments
 * show the group.
 */
package com.torlavia.stockplus.model.data.favorite;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.feature.favorite.Profit;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;
import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;
import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment;
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.AdapterResolver;
import common.FavoriteAsset;
import common.FavoriteAssetListTypeToken;
import common.FavoriteGroupEntity;
import o.FieldIdReader;
import o.FieldIdWriter;
import o.JsonName;

public class FavoriteGroup extends SimpleFavoriteGroup implements Parcelable, PageGroupInterface {
    /**
     * Wrapped with Collections.synchronizedList, so each single call locks the list, while
     * iterating it needs the caller to hold that lock.
     */
    @JsonName("favorite_stocks")
    protected List<FavoriteAsset> favoriteAssetList = Collections.synchronizedList(new ArrayList<>());

    /**
     * getCommissionRate uses type to choose the rate source, and a null type counts there as a
     * non-holding group.
     */
    private Type type;
    private int order;

    /**
     * Starts with the superclass defaults and an empty synchronized asset list.
     */
    public FavoriteGroup() {
        super();
    }

    public FavoriteGroup(Parcel in) {
        super(in);
    }

    /**
     * Copies the entity's settings field by field; the asset list is not copied and stays the
     * empty list from the field initializer.
     */
    public FavoriteGroup(FavoriteGroupEntity favoriteGroup) {
        this.id = favoriteGroup.id;
        this.name = favoriteGroup.name;
        this.type = favoriteGroup.type;
        this.order = favoriteGroup.order;
        this.exchangeCountry = favoriteGroup.exchangeCountry;
        this.securityFirmKey = favoriteGroup.securityFirmKey;
        this.accountKey = favoriteGroup.accountKey;
        this.commissionRate = favoriteGroup.commissionRate;
        this.synchronizedTimeStamp = favoriteGroup.synchronizedTimeStamp;
        this.synchronizedAt = favoriteGroup.synchronizedAt;
        this.realtimeSyncEnabled = favoriteGroup.realtimeSyncEnabled;
        this.syncNumber = favoriteGroup.syncNumber;
        this.displayName = favoriteGroup.displayName;
    }

    /**
     * The title comes from the group name, not from displayName.
     */
    @Override
    public String getTitle() {
        return this.getName();
    }

    /**
     * Recreates an empty synchronized list when the field is null, which happens after reading a
     * JSON null, so callers never get null from this getter.
     */
    public List<FavoriteAsset> getFavoriteAssetList() {
        if (favoriteAssetList == null) {
            favoriteAssetList = Collections.synchronizedList(new ArrayList<FavoriteAsset>());
        }
        return favoriteAssetList;
    }

    /**
     * Refills the existing list in place, so anyone holding it sees the new contents. A null
     * argument throws NullPointerException from addAll, and passing this group's own list leaves
     * it empty because clear runs first.
     */
    public void setFavoriteAssetList(List<FavoriteAsset> assetList) {
        getFavoriteAssetList().clear();
        favoriteAssetList.addAll(assetList);
    }

    /**
     * Holds the country as text; getExchangeCountryDefaultKorea turns it into the enum.
     */
    @JsonName("exchange_country")
    private String exchangeCountry;

    public String getExchangeCountry() {
        return exchangeCountry;
    }

    /**
     * valueOf throws for a null field or for a name that matches no constant exactly, since the
     * match is case-sensitive; in either case the catch returns KOREA.
     */
    public ExchangeCountry getExchangeCountryDefaultKorea() {
        try {
            return ExchangeCountry.valueOf(exchangeCountry);
        } catch (Exception e) {
            return ExchangeCountry.KOREA;
        }
    }

    public void setExchangeCountry(String exchangeCountry) {
        this.exchangeCountry = exchangeCountry;
    }

    public boolean includeGovernmentTaxes() {
        return true;
    }

    @JsonName("commission_rate")
    private float commissionRate;

    /**
     * Only SecuritiesHolding and UpbitHolding groups use their stored rate. Every other type,
     * including null, gets Profit's default rate, so setCommissionRate has no visible effect on
     * those groups through this getter.
     */
    public float getCommissionRate() {
        if (type != Type.SecuritiesHolding && type != Type.UpbitHolding) {
            return Profit.getDefaultCommissionRate().floatValue();
        }
        return commissionRate;
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }

    @JsonName("security_firm_key")
    private String securityFirmKey;

    public String getSecurityFirmKey() {
        return securityFirmKey;
    }

    public void setSecurityFirmKey(String securityFirmKey) {
        this.securityFirmKey = securityFirmKey;
    }

    @JsonName("synchronized_time_stamp")
    private long synchronizedTimeStamp;

    public long getSynchronizedTimeStamp() {
        return synchronizedTimeStamp;
    }

    public void setSynchronizedTimeStamp(long synchronizedTimeStamp) {
        this.synchronizedTimeStamp = synchronizedTimeStamp;
    }

    @JsonName("synchronized_at")
    private String synchronizedAt;

    public String getSynchronizedAt() {
        return synchronizedAt;
    }

    public void setSynchronizedAt(String synchronizedAt) {
        this.synchronizedAt = synchronizedAt;
    }

    @JsonName("account_key")
    private String accountKey;

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    @JsonName("realtime_sync_enabled")
    private boolean realtimeSyncEnabled;

    public boolean isRealtimeSyncEnabled() {
        return realtimeSyncEnabled;
    }

    public void setRealtimeSyncEnabled(boolean realtimeSyncEnabled) {
        this.realtimeSyncEnabled = realtimeSyncEnabled;
    }

    @JsonName("sync_number")
    private long syncNumber;

    public long getSyncNumber() {
        return syncNumber;
    }

    public void setSyncNumber(long syncNumber) {
        this.syncNumber = syncNumber;
    }

    @JsonName("display_name")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public Type getType() {
        return type;
    }

    /**
     * Checks SecuritiesHolding only; an UpbitHolding group returns false here even though
     * getCommissionRate treats it like a holding.
     */
    public boolean isHoldingGroup() {
        return type == Type.SecuritiesHolding;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * The choice depends on securityFirmKey, compared to upbit ignoring case, and not on type; a
     * null key picks the general fragment.
     */
    public Fragment getFavoriteAssetFragment(boolean isDarkTheme) {
        if ("upbit".equalsIgnoreCase(securityFirmKey)) {
            return UpbitHoldingGroupFragment.newInstance(getId(), isDarkTheme);
        } else {
            return FavoriteAssetGroupFragment.newInstance(getId(), isDarkTheme);
        }
    }

    @Override
    public Fragment getLockScreenFragment() {
        // The bundle holds the group id under favorite_group and is used only by the non-Upbit
        // branch.
        final Bundle param = new Bundle();
        param.putLong("favorite_group", this.getId());
        if ("upbit".equalsIgnoreCase(securityFirmKey)) {
            return LockScreenUpbitHoldingGroupFragment.newInstance(this.getId());
        } else {
            return LockScreenFragment.newInstance(param);
        }
    }

    @Override
    public boolean equals(Object o1) {
        if (!(o1 instanceof FavoriteGroup)) {
            return false;
        }
        FavoriteGroup group = (FavoriteGroup) o1;
        // Equality rests on id alone, so two groups with the same id but different names or assets
        // are equal; null or any object that is not a FavoriteGroup returns false.
        return this.id == group.id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what the superclass writes. CREATOR rebuilds through the Parcel constructor,
        // so type, order, the firm and account fields, the sync state and the asset list declared
        // here come back at their defaults or empty.
        super.writeToParcel(dest, flags);
    }

    // Reads one JSON field identified by its numeric id; ids not handled here go to the superclass.
    protected final void readFavoriteGroupField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        // Peeked before the dispatch because each case must consume the value, reading it or
        // calling nextNull, or the reader would not reach the next field name.
        boolean hasValue = reader.peek() != JsonToken.NULL;
        switch (fieldId) {
            // For the primitive fields (order, commissionRate, realtimeSyncEnabled,
            // synchronizedTimeStamp and syncNumber), a JSON null keeps the current value; the
            // reference fields are set to null instead.
            case 17:
                if (hasValue) {
                    order = gson.getAdapter(Integer.class).read(reader);
                    return;
                }
                reader.nextNull();
                return;
            case 89:
                if (hasValue) {
                    commissionRate = gson.getAdapter(Float.class).read(reader);
                    return;
                }
                reader.nextNull();
                return;
            case 213:
                if (hasValue) {
                    type = gson.getAdapter(Type.class).read(reader);
                    return;
                }
                type = null;
                reader.nextNull();
                return;
            case 219:
                if (hasValue) {
                    exchangeCountry = gson.getAdapter(String.class).read(reader);
                    return;
                }
                exchangeCountry = null;
                reader.nextNull();
                return;
            case 392:
                if (hasValue) {
                    accountKey = gson.getAdapter(String.class).read(reader);
                    return;
                }
                accountKey = null;
                reader.nextNull();
                return;
            case 414:
                if (hasValue) {
                    realtimeSyncEnabled = gson.getAdapter(Boolean.class).read(reader);
                    return;
                }
                reader.nextNull();
                return;
            case 422:
                if (hasValue) {
                    securityFirmKey = gson.getAdapter(String.class).read(reader);
                    return;
                }
                securityFirmKey = null;
                reader.nextNull();
                return;
            case 536:
                if (hasValue) {
                    synchronizedTimeStamp = gson.getAdapter(Long.class).read(reader);
                    return;
                }
                reader.nextNull();
                return;
            case 664:
                if (hasValue) {
                    // Replaces the field with whatever list the adapter returns, so the
                    // synchronized wrapper from the initializer is not kept after a read.
                    favoriteAssetList = (List) gson.getAdapter(new FavoriteAssetListTypeToken()).read(reader);
                    return;
                }
                favoriteAssetList = null;
                reader.nextNull();
                return;
            case 898:
                if (hasValue) {
                    displayName = gson.getAdapter(String.class).read(reader);
                    return;
                }
                displayName = null;
                reader.nextNull();
                return;
            case 942:
                if (hasValue) {
                    syncNumber = gson.getAdapter(Long.class).read(reader);
                    return;
                }
                reader.nextNull();
                return;
            case 964:
                if (hasValue) {
                    synchronizedAt = gson.getAdapter(String.class).read(reader);
                    return;
                }
                synchronizedAt = null;
                reader.nextNull();
                return;
            default:
                readField(gson, reader, fieldId);
                return;
        }
    }

    /**
     * Consumes one JSON object: each loop turn reads a field id and then that field's value, until
     * the object ends; the reader must be positioned at the object's opening brace.
     */
    public final void fromJson(Gson gson, JsonReader reader, FieldIdReader fieldIdReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            readFavoriteGroupField(gson, reader, fieldIdReader.readFieldId(reader));
        }
        reader.endObject();
    }

    // Writes each field after its numeric id, then the superclass fields.
    // The identity checks against the fields always pass, so every field is written.
    protected final void writeFavoriteGroupFields(Gson gson, JsonWriter writer, FieldIdWriter fieldIdWriter)
            throws IOException {
        if ((Object) this != this.accountKey) {
            fieldIdWriter.writeFieldId(writer, 406);
            String accountKey = this.accountKey;
            AdapterResolver.resolve(gson, String.class, accountKey).write(writer, accountKey);
        }
        // Primitive fields are boxed into locals and written without any guard.
        fieldIdWriter.writeFieldId(writer, 507);
        Float commissionRate = this.commissionRate;
        AdapterResolver.resolve(gson, float.class, commissionRate).write(writer, commissionRate);
        if ((Object) this != this.displayName) {
            fieldIdWriter.writeFieldId(writer, 768);
            String displayName = this.displayName;
            AdapterResolver.resolve(gson, String.class, displayName).write(writer, displayName);
        }
        if ((Object) this != this.exchangeCountry) {
            fieldIdWriter.writeFieldId(writer, 970);
            String exchangeCountry = this.exchangeCountry;
            AdapterResolver.resolve(gson, String.class, exchangeCountry).write(writer, exchangeCountry);
        }
        if (this != this.favoriteAssetList) {
            fieldIdWriter.writeFieldId(writer, 296);
            FavoriteAssetListTypeToken listTypeToken = new FavoriteAssetListTypeToken();
            List<FavoriteAsset> favoriteAssetList = this.favoriteAssetList;
            AdapterResolver.resolve(gson, listTypeToken, favoriteAssetList).write(writer, favoriteAssetList);
        }
        fieldIdWriter.writeFieldId(writer, 605);
        Integer order = this.order;
        AdapterResolver.resolve(gson, int.class, order).write(writer, order);
        fieldIdWriter.writeFieldId(writer, 595);
        Boolean realtimeSyncEnabled = this.realtimeSyncEnabled;
        AdapterResolver.resolve(gson, boolean.class, realtimeSyncEnabled).write(writer, realtimeSyncEnabled);
        if ((Object) this != this.securityFirmKey) {
            fieldIdWriter.writeFieldId(writer, 260);
            String securityFirmKey = this.securityFirmKey;
            AdapterResolver.resolve(gson, String.class, securityFirmKey).write(writer, securityFirmKey);
        }
        fieldIdWriter.writeFieldId(writer, 640);
        Long syncNumber = this.syncNumber;
        AdapterResolver.resolve(gson, long.class, syncNumber).write(writer, syncNumber);
        if ((Object) this != this.synchronizedAt) {
            fieldIdWriter.writeFieldId(writer, 93);
            String synchronizedAt = this.synchronizedAt;
            AdapterResolver.resolve(gson, String.class, synchronizedAt).write(writer, synchronizedAt);
        }
        fieldIdWriter.writeFieldId(writer, 782);
        Long synchronizedTimeStamp = this.synchronizedTimeStamp;
        AdapterResolver.resolve(gson, long.class, synchronizedTimeStamp).write(writer, synchronizedTimeStamp);
        if ((Object) this != this.type) {
            fieldIdWriter.writeFieldId(writer, 44);
            Type type = this.type;
            AdapterResolver.resolve(gson, Type.class, type).write(writer, type);
        }
        // The superclass fields follow in the same object, written by name through
        // fieldIdWriter.writeFieldName.
        writeFields(gson, writer, fieldIdWriter::writeFieldName);
    }

    /**
     * Writes the group as one JSON object, the same shape that fromJson consumes.
     */
    public final void toJson(Gson gson, JsonWriter writer, FieldIdWriter fieldIdWriter) throws IOException {
        writer.beginObject();
        writeFavoriteGroupFields(gson, writer, fieldIdWriter);
        writer.endObject();
    }

    /** {@link #toJson} for the adapters that hand a plain FieldNameWriter (the add-group and news-group entries). */
    public final void writeTo(Gson gson, JsonWriter writer, o.FieldNameWriter fieldNameWriter) throws IOException {
        toJson(gson, writer, fieldNameWriter::writeFieldName);
    }

    /** {@link #fromJson} for the adapters that hand a FieldIndexer. */
    public final void readFrom(Gson gson, JsonReader reader, o.FieldIndexer fieldIndexer) throws IOException {
        fromJson(gson, reader, fieldIndexer::readFieldId);
    }

    /**
     * Unparcels through FavoriteGroup(Parcel), the counterpart of writeToParcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<FavoriteGroup> CREATOR = new Creator<FavoriteGroup>() {
        @Override
        public FavoriteGroup createFromParcel(Parcel in) {
            return new FavoriteGroup(in);
        }

        @Override
        public FavoriteGroup[] newArray(int size) {
            return new FavoriteGroup[size];
        }
    };
}
