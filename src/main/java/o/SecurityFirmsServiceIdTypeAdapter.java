/*
 * Converts SecurityFirmsServiceId.ServiceId objects to and from JSON as a Gson TypeAdapter. write
 * emits a JSON object whose keys come from fieldWriter for fixed int ids, in a fixed order, and
 * writes each value with an adapter that TypedValuesMotionScene.adapterFor picks from gson for the
 * field's declared type. read takes the object's keys in whatever order they arrive, maps each to
 * an int through fieldReader, and switches on that id to fill a fresh model, skipping ids it does
 * not know. Both directions map a null model to JSON null and back.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SecurityFirmsServiceIdTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Set only by the constructor; gson serves both directions, fieldReader is used only by read
     * and fieldWriter only by write.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private AdapterFieldNameWriter fieldWriter;

    /**
     * Stores the three helpers without checks, so a null here shows up as a NullPointerException
     * only when a direction that dereferences it runs.
     */
    public SecurityFirmsServiceIdTypeAdapter(Gson gson, FieldNameReader fieldReader, AdapterFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object model) throws IOException {
        if (model == null) {
            jsonWriter.nullValue();
        } else {
            final SecurityFirmsServiceId.ServiceId value = (SecurityFirmsServiceId.ServiceId) model;
            final Gson gson = this.gson;
            final AdapterFieldNameWriter fieldWriter = this.fieldWriter;

            // Every field below follows the same three steps: fieldWriter emits the key for an int
            // id, adapterFor resolves an adapter for the declared type and value, and that adapter
            // writes the value, so each key is immediately followed by its value and moving a
            // block changes the key order of the output.
            jsonWriter.beginObject();
            final int buttonUrlHash = 266;
            fieldWriter.isValidPerfMetric(jsonWriter, buttonUrlHash);

            final Class buttonUrlClass = String.class;

            final String buttonUrl = value.buttonUrl;
            TypedValuesMotionScene.adapterFor(gson, buttonUrlClass, buttonUrl).write(jsonWriter, buttonUrl);

            final int isDomesticHash = 754;
            fieldWriter.isValidPerfMetric(jsonWriter, isDomesticHash);

            // Boolean.TYPE is the primitive boolean class, not Boolean.class, so each flag's
            // adapter is looked up for the primitive type while read uses the Boolean.class
            // adapter.
            final Class isDomesticClass = Boolean.TYPE;

            final Boolean isDomestic = value.isDomestic;
            TypedValuesMotionScene.adapterFor(gson, isDomesticClass, isDomestic).write(jsonWriter, isDomestic);

            final int isForeignHash = 892;
            fieldWriter.isValidPerfMetric(jsonWriter, isForeignHash);

            final Class isForeignClass = Boolean.TYPE;

            final Boolean isForeign = value.isForeign;
            TypedValuesMotionScene.adapterFor(gson, isForeignClass, isForeign).write(jsonWriter, isForeign);

            final int isImportFavoriteStocksEnabledHash = 369;
            fieldWriter.isValidPerfMetric(jsonWriter, isImportFavoriteStocksEnabledHash);

            final Class isImportFavoriteStocksEnabledClass = Boolean.TYPE;

            final Boolean isImportFavoriteStocksEnabled = value.isImportFavoriteStocksEnabled;
            TypedValuesMotionScene.adapterFor(gson, isImportFavoriteStocksEnabledClass, isImportFavoriteStocksEnabled).write(jsonWriter, isImportFavoriteStocksEnabled);

            final int isSimulatedInvestmentHash = 717;
            fieldWriter.isValidPerfMetric(jsonWriter, isSimulatedInvestmentHash);

            final Class isSimulatedInvestmentClass = Boolean.TYPE;

            final Boolean isSimulatedInvestment = value.isSimulatedInvestment;
            TypedValuesMotionScene.adapterFor(gson, isSimulatedInvestmentClass, isSimulatedInvestment).write(jsonWriter, isSimulatedInvestment);

            final int isSyncHoldingFavoriteStocksEnabledHash = 86;
            fieldWriter.isValidPerfMetric(jsonWriter, isSyncHoldingFavoriteStocksEnabledHash);

            final Class isSyncHoldingFavoriteStocksEnabledClass = Boolean.TYPE;

            final Boolean isSyncHoldingFavoriteStocksEnabled = value.isSyncHoldingFavoriteStocksEnabled;
            TypedValuesMotionScene.adapterFor(gson, isSyncHoldingFavoriteStocksEnabledClass, isSyncHoldingFavoriteStocksEnabled).write(jsonWriter, isSyncHoldingFavoriteStocksEnabled);

            final int isTradingEnabledHash = 571;
            fieldWriter.isValidPerfMetric(jsonWriter, isTradingEnabledHash);

            final Class isTradingEnabledClass = Boolean.TYPE;

            final Boolean isTradingEnabled = value.isTradingEnabled;
            TypedValuesMotionScene.adapterFor(gson, isTradingEnabledClass, isTradingEnabled).write(jsonWriter, isTradingEnabled);

            final int logoUrlHash = 442;
            fieldWriter.isValidPerfMetric(jsonWriter, logoUrlHash);

            final Class logoUrlClass = String.class;

            final String logoUrl = value.logoUrl;
            TypedValuesMotionScene.adapterFor(gson, logoUrlClass, logoUrl).write(jsonWriter, logoUrl);

            final int nameHash = 39;
            fieldWriter.isValidPerfMetric(jsonWriter, nameHash);

            final Class nameClass = String.class;

            final String name = value.name;
            TypedValuesMotionScene.adapterFor(gson, nameClass, name).write(jsonWriter, name);

            final int representativeServiceIdHash = 454;
            fieldWriter.isValidPerfMetric(jsonWriter, representativeServiceIdHash);

            final Class representativeServiceIdClass = String.class;

            final String representativeServiceId = value.representativeServiceId;
            TypedValuesMotionScene.adapterFor(gson, representativeServiceIdClass, representativeServiceId).write(jsonWriter, representativeServiceId);

            final int selectButtonUrlHash = 596;
            fieldWriter.isValidPerfMetric(jsonWriter, selectButtonUrlHash);

            final Class selectButtonUrlClass = String.class;

            final String selectButtonUrl = value.selectButtonUrl;
            TypedValuesMotionScene.adapterFor(gson, selectButtonUrlClass, selectButtonUrl).write(jsonWriter, selectButtonUrl);

            // The serviceIds pair is the only one written conditionally; when this check fails the
            // object closes right after selectButtonUrl with no serviceIds key.
            if (value != value.serviceIds) {
                final int serviceIdsHash = 516;
                fieldWriter.isValidPerfMetric(jsonWriter, serviceIdsHash);

                // A new HashBiMapEntryForKey instance supplies the list's type for the adapter
                // lookup; read passes the same kind of instance to gson.getAdapter, which can only
                // accept it as a TypeToken since it is not a Class.
                final HashBiMapEntryForKey listType = new HashBiMapEntryForKey();

                final List<String> serviceIds = value.serviceIds;
                TypedValuesMotionScene.adapterFor(gson, listType, serviceIds).write(jsonWriter, serviceIds);
            }

            // Closes the object opened above; without it the writer is left inside an unfinished
            // object.
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and yields null
        // rather than an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            // Fields whose keys are absent from the JSON keep whatever values the ServiceId
            // constructor gave them.
            final SecurityFirmsServiceId.ServiceId model = new SecurityFirmsServiceId.ServiceId();
            final Gson gson = this.gson;
            final FieldNameReader fieldReader = this.fieldReader;

            jsonReader.beginObject();
            // Keys may arrive in any order; a key that appears twice is read twice and the later
            // value wins, since each case simply assigns.
            while (jsonReader.hasNext()) {
                // readFieldId consumes the key name and returns its int id; these ids are not the
                // numbers write passes to fieldWriter, for example isForeign is 77 here but 892 in
                // write, so each side must stay in step with its own helper.
                final int _id = fieldReader.readFieldId(jsonReader);
                // Peeked once per key after the name is consumed; every case must either read the
                // value or call nextNull, or the next readFieldId would land on a value instead of
                // a key.
                final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (_id) {
                    // Boolean cases only consume a null and leave the field as it was, unlike the
                    // String and list cases, which clear the field to null, so a null flag never
                    // overwrites an earlier value or the constructor default.
                    case 77: {
                        if (hasValue) {
                            model.isForeign = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    case 925: {
                        if (hasValue) {
                            // Reads the whole JSON array through the adapter gson gives for the
                            // HashBiMapEntryForKey token and casts the result to List<String>.
                            model.serviceIds = (List<String>) gson.getAdapter(new HashBiMapEntryForKey()).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.serviceIds = null;
                        }

                        break;
                    }
                    case 762: {
                        if (hasValue) {
                            model.isSimulatedInvestment = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    case 615: {
                        if (hasValue) {
                            model.isSyncHoldingFavoriteStocksEnabled = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    case 398: {
                        if (hasValue) {
                            model.name = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.name = null;
                        }

                        break;
                    }
                    case 94: {
                        if (hasValue) {
                            model.logoUrl = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.logoUrl = null;
                        }

                        break;
                    }
                    case 858: {
                        if (hasValue) {
                            model.representativeServiceId = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.representativeServiceId = null;
                        }

                        break;
                    }
                    case 961: {
                        if (hasValue) {
                            model.isImportFavoriteStocksEnabled = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    case 828: {
                        if (hasValue) {
                            model.isDomestic = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    case 431: {
                        if (hasValue) {
                            model.buttonUrl = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.buttonUrl = null;
                        }

                        break;
                    }
                    case 358: {
                        if (hasValue) {
                            model.selectButtonUrl = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.selectButtonUrl = null;
                        }

                        break;
                    }
                    case 409: {
                        if (hasValue) {
                            model.isTradingEnabled = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }

                        break;
                    }
                    // Any id without a case is discarded with skipValue, including nested objects
                    // or arrays under it, so unknown keys do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }

            // Consumes the closing brace so the caller's reader is positioned after this object;
            // leaving it out would put the enclosing parse out of step.
            jsonReader.endObject();
            return model;
        }
    }
}
