/*
 * Converts the Data nested type of InvestmentLevelRefreshErrorResponse to and from a JSON object
 * with a single list field, assetEvents, for Gson. write emits that field behind a numeric id
 * translated by the FieldNameWriter. read maps each incoming name to an id through the
 * FieldIdReader and fills the field when that id matches. The two directions use different ids,
 * 612 on write and 865 on read.
 */
package o;

import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse;

public final class AssetEventsTypeAdapter extends o.GeneratedAdapter
    implements o.AdapterMarker {

  private com.google.gson.Gson gson;

  private o.FieldIdReader fieldIdReader;

  private o.FieldNameWriter fieldNameWriter;

  public AssetEventsTypeAdapter(
      com.google.gson.Gson gson,
      o.FieldIdReader fieldIdReader,
      o.FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @java.lang.Override
  public final void write(
      com.google.gson.stream.JsonWriter $jsonWriter,
      java.lang.Object instance) throws java.io.IOException {
    if (instance == null) {
      $jsonWriter.nullValue();
      return;
    }
    // A non-Data instance fails this cast with ClassCastException.
    InvestmentLevelRefreshErrorResponse.Data $object = (InvestmentLevelRefreshErrorResponse.Data) instance;
    com.google.gson.Gson gson = this.gson;
    o.FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    $jsonWriter.beginObject();
    // field names are written through their numeric ids
    if ((java.lang.Object) $object != $object.assetEvents) {
      fieldNameWriter.writeFieldName($jsonWriter, 612);
      // A fresh AssetEventListTypeToken is passed where other adapters take a Class, so the
      // adapter is resolved from the token's type on every call.
      o.TypeAdapterLookup.adapterFor(gson, new AssetEventListTypeToken(), $object.assetEvents).write($jsonWriter, $object.assetEvents);
    }
    $jsonWriter.endObject();
  }

  @java.lang.Override
  public final java.lang.Object read(com.google.gson.stream.JsonReader $jsonReader) throws java.io.IOException {
    // A top-level null yields null after being consumed, never an empty Data.
    if ($jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
      $jsonReader.skipValue();
      return null;
    }
    InvestmentLevelRefreshErrorResponse.Data $object = new InvestmentLevelRefreshErrorResponse.Data();
    com.google.gson.Gson gson = this.gson;
    o.FieldIdReader fieldIdReader = this.fieldIdReader;
    $jsonReader.beginObject();
    while ($jsonReader.hasNext()) {
      int fieldId = fieldIdReader.readFieldId($jsonReader);
      boolean valueSet = $jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
      switch (fieldId) {
        case 865: {
          if (valueSet) {
            // The adapter comes from the same kind of token as on write, so both directions
            // resolve the list type the same way.
            $object.assetEvents = gson.getAdapter(new AssetEventListTypeToken()).read($jsonReader);
            continue;
          } else {
            // break, not continue, so the nextNull after the switch consumes the null token.
            $object.assetEvents = null;
            break;
          }
        }
        default: {
          // Names with any other id are skipped, letting extra JSON fields pass without error.
          $jsonReader.skipValue();
          continue;
        }
      }
      $jsonReader.nextNull();
    }
    $jsonReader.endObject();
    return $object;
  }

}
