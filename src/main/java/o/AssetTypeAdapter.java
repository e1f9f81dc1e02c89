/*
 * Converts AssetType enum values to and from JSON as integer name codes. write turns a constant
 * into a code for the injected JsonNameWriter, and read turns the JsonNameReader's code back into
 * a constant. Null is written as JSON null.
 */
package o;

import com.torlavia.stockplus.core.model.master.AssetType;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AssetTypeAdapter extends JsonAdapterBase implements AssetTypeCodec {
    private Gson gson;
    private JsonNameReader mapTypeAdapter;
    private JsonNameWriter writerForAssetType;

    public AssetTypeAdapter(Gson gson, JsonNameReader mapTypeAdapter, JsonNameWriter writerForAssetType) {
        this.gson = gson;
        this.mapTypeAdapter = mapTypeAdapter;
        this.writerForAssetType = writerForAssetType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object assetType) throws IOException {
        if (assetType == null) {
            jsonWriter.nullValue();
        } else {
            // Chooses the code by identity comparison down the chain. For example, AssetType.Stock
            // passes every earlier test and sends 614, while a value matching none of the listed
            // constants sends -1.
            this.writerForAssetType.writeNameCode(jsonWriter, assetType == AssetType.Forex ? 160 : assetType == AssetType.Unknown ? 252 : assetType == AssetType.Future ? 110 : assetType == AssetType.Cryptocurrency ? 593 : assetType == AssetType.Unlisted ? 524 : assetType == AssetType.Crix ? 134 : assetType == AssetType.Stock ? 614 : -1);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Maps the reader's code to a constant; for example, 454 yields AssetType.Stock. Any code
        // not in the cases returns null rather than throwing.
        switch (this.mapTypeAdapter.readNameCode(jsonReader)) {
            case 299:
                return AssetType.Forex;
            case 335:
                return AssetType.Cryptocurrency;
            case 454:
                return AssetType.Stock;
            case 496:
                return AssetType.Unknown;
            case 893:
                return AssetType.Future;
            case 929:
                return AssetType.Unlisted;
            case 953:
                return AssetType.Crix;
            default:
                return null;
        }
    }
}
