/*
 * Serializes the Kospi200Sector enum to JSON and back through indexed name tables. write maps each
 * constant to an index handed to the NameIndexWriter, and read turns the index returned by the
 * NameIndexReader back into a constant.
 */
package app;

import com.torlavia.stockplus.core.model.master.Kospi200Sector;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.AdapterMarker;
import o.IndexedJsonAdapter;
import o.NameIndexReader;
import o.NameIndexWriter;

public final class Kospi200SectorJsonAdapter extends IndexedJsonAdapter implements AdapterMarker {

    private Gson gson;
    private NameIndexWriter enumWriter;
    private NameIndexReader enumReader;

    public Kospi200SectorJsonAdapter(Gson gson, NameIndexReader enumReader, NameIndexWriter enumWriter) {
        this.gson = gson;
        this.enumReader = enumReader;
        this.enumWriter = enumWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object target) throws IOException {
        // A null sector is written as JSON null rather than as an index.
        if (target == null) {
            writer.nullValue();
            return;
        }
        NameIndexWriter localWriter = this.enumWriter;
        Object typedValue = target;
        // Constants are matched by identity, one index each; a constant not listed here falls
        // through to -1, which is passed to the writer unchanged. The write indices and the read
        // cases are separate tables, so adding a constant means adding an entry to both.
        int idx = typedValue == Kospi200Sector.INDUSTRIALS ? 242:
              typedValue == Kospi200Sector.CONSTRUCTION_MACHINERY ? 737:
              typedValue == Kospi200Sector.CONSUMER_STAPLES ? 932:
              typedValue == Kospi200Sector.STEEL_MATERIAL ? 105:
              typedValue == Kospi200Sector.TRANSPORT_SHIPBUILDING ? 65:
              typedValue == Kospi200Sector.FINANCE ? 910:
              typedValue == Kospi200Sector.CONSUMER_DISCRETIONARY ? 904:
              typedValue == Kospi200Sector.COMMUNICATION_SERVICE ? 113:
              typedValue == Kospi200Sector.TELECOMMUNICATIONS ? 277:
              typedValue == Kospi200Sector.NONE ? 976:
              typedValue == Kospi200Sector.HEALTH_CARE ? 899:
              typedValue == Kospi200Sector.ENERGY_CHEMICAL ? 609: -1;
        localWriter.writeEnumValue(writer, idx);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        NameIndexReader localReader = this.enumReader;
        // The reader yields a single index per value; any index without a case produces null
        // instead of an exception.
        switch(localReader.readEnumIndex(jsonReader)) {
            case 356: 
                return Kospi200Sector.INDUSTRIALS;
            case 205: 
                return Kospi200Sector.CONSTRUCTION_MACHINERY;
            case 981: 
                return Kospi200Sector.CONSUMER_STAPLES;
            case 349: 
                return Kospi200Sector.STEEL_MATERIAL;
            case 278: 
                return Kospi200Sector.TRANSPORT_SHIPBUILDING;
            case 822: 
                return Kospi200Sector.FINANCE;
            case 469: 
                return Kospi200Sector.CONSUMER_DISCRETIONARY;
            case 512: 
                return Kospi200Sector.COMMUNICATION_SERVICE;
            case 354: 
                return Kospi200Sector.TELECOMMUNICATIONS;
            case 801: 
                return Kospi200Sector.NONE;
            case 420: 
                return Kospi200Sector.HEALTH_CARE;
            case 611: 
                return Kospi200Sector.ENERGY_CHEMICAL;
            default: 
                return null;
        }
    }
}
