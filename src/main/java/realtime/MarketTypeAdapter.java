/*
 * Gson adapter that turns a Market enum constant into a numeric code and back. Writing picks a
 * code with a chain of reference comparisons and hands it to the field writer; reading asks the
 * field reader for a code and switches on it. The two directions keep separate tables, so adding a
 * market means adding a branch to the chain in write and a case to the switch in read.
 */
package realtime;

import com.torlavia.stockplus.core.model.master.Market;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import o.FieldReader;
import o.FieldWriter;
import o.GeneratedTypeAdapter;
import o.JsonTypeAdapter;

import java.io.IOException;

public final class MarketTypeAdapter extends JsonTypeAdapter
        implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public MarketTypeAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Constants are compared by reference, which holds for enum values. A non-null value that
     * matches no branch falls through to -1; a Market constant added without its own branch would
     * be written as -1.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null market is written as JSON null rather than as any code.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Each market is written as its numeric code
        fieldWriter.writeCode(writer,
                value == Market.NAS ? 310
                        : value == Market.DJI ? 795
                        : value == Market.PSE ? 673
                        : value == Market.TSE ? 115
                        : value == Market.NYS ? 746
                        : value == Market.CBI ? 705
                        : value == Market.AMX ? 274
                        : value == Market.SPI ? 410
                        : value == Market.GEM ? 563
                        : value == Market.KOSPI ? 301
                        : value == Market.NII ? 835
                        : value == Market.FWB ? 589
                        : value == Market.HKS ? 16
                        : value == Market.TWS ? 213
                        : value == Market.WMI ? 397
                        : value == Market.ETC ? 756
                        : value == Market.NAI ? 497
                        : value == Market.KONEX ? 257
                        : value == Market.MAIN ? 720
                        : value == Market.UNKNOWN ? 239
                        : value == Market.KOSDAQ ? 361
                        : value == Market.HSI ? 481
                        : value == Market.LSE ? 675
                        : value == Market.SHS ? 858 : -1
        );
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Any code outside the switch yields null rather than throwing, so callers get a null
        // Market for unrecognised input and must handle it.
        switch (fieldReader.readCode(reader)) {
            case 93:
                return Market.NAS;
            case 978:
                return Market.DJI;
            case 733:
                return Market.PSE;
            case 177:
                return Market.TSE;
            case 902:
                return Market.NYS;
            case 479:
                return Market.CBI;
            case 331:
                return Market.AMX;
            case 670:
                return Market.SPI;
            case 87:
                return Market.GEM;
            case 758:
                return Market.KOSPI;
            case 866:
                return Market.NII;
            case 783:
                return Market.FWB;
            case 680:
                return Market.HKS;
            case 4:
                return Market.MAIN;
            case 201:
                return Market.TWS;
            case 315:
                return Market.WMI;
            case 690:
                return Market.ETC;
            case 468:
                return Market.NAI;
            case 863:
                return Market.KONEX;
            case 357:
                return Market.UNKNOWN;
            case 135:
                return Market.KOSDAQ;
            case 207:
                return Market.HSI;
            case 562:
                return Market.LSE;
            case 767:
                return Market.SHS;
            default:
                return null;
        }
    }
}
