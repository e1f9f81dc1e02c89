/*
 * Converts SubscribeData objects to and from JSON objects through Gson, resolving member names
 * from integer ids through the shared name reader and writer. write emits all nine fields, four
 * strings, three longs and two booleans, in a fixed order and with no condition, so null strings
 * reach their adapter too. read walks the members in whatever order they arrive, maps each name id
 * to its field through a chain of nested checks and skips members it does not match. A top-level
 * JSON null yields null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SubscribeTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public SubscribeTypeAdapter(com.google.gson.Gson gson, JsonNameReader nameReader,
                                JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // BaseTypeAdapter
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        }
        SubscribeData subscribe = (SubscribeData) obj;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonwriter.beginObject();
        nameWriter.writeName(jsonwriter, 758);
        RuntimeAdapters.adapterFor(gson, String.class, subscribe.primaryText).write(jsonwriter, subscribe.primaryText);
        nameWriter.writeName(jsonwriter, 790);
        RuntimeAdapters.adapterFor(gson, String.class, subscribe.secondaryText).write(jsonwriter, subscribe.secondaryText);
        nameWriter.writeName(jsonwriter, 122);
        // Long.TYPE and Boolean.TYPE request Gson's adapters for the primitive types.
        RuntimeAdapters.adapterFor(gson, Long.TYPE, subscribe.primaryNumber).write(jsonwriter, subscribe.primaryNumber);
        nameWriter.writeName(jsonwriter, 498);
        RuntimeAdapters.adapterFor(gson, Boolean.TYPE, subscribe.primaryFlag).write(jsonwriter, subscribe.primaryFlag);
        nameWriter.writeName(jsonwriter, 144);
        RuntimeAdapters.adapterFor(gson, Boolean.TYPE, subscribe.secondaryFlag).write(jsonwriter, subscribe.secondaryFlag);
        nameWriter.writeName(jsonwriter, 39);
        RuntimeAdapters.adapterFor(gson, String.class, subscribe.tertiaryText).write(jsonwriter, subscribe.tertiaryText);
        nameWriter.writeName(jsonwriter, 123);
        RuntimeAdapters.adapterFor(gson, Long.TYPE, subscribe.secondaryNumber).write(jsonwriter, subscribe.secondaryNumber);
        nameWriter.writeName(jsonwriter, 762);
        RuntimeAdapters.adapterFor(gson, Long.TYPE, subscribe.tertiaryNumber).write(jsonwriter, subscribe.tertiaryNumber);
        nameWriter.writeName(jsonwriter, 124);
        RuntimeAdapters.adapterFor(gson, String.class, subscribe.extraText).write(jsonwriter, subscribe.extraText);
        jsonwriter.endObject();
    }

    @Override // BaseTypeAdapter
    public final Object read(JsonReader jsonreader) throws IOException {
        if (jsonreader.peek() == JsonToken.NULL) {
            // Consuming the null token advances the reader past this value before null is
            // returned.
            jsonreader.skipValue();
            return null;
        }
        SubscribeData subscribe = new SubscribeData();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonreader.beginObject();
        // A member whose id appears twice is read twice, so its last occurrence in the input wins.
        while (jsonreader.hasNext()) {
            int nameId = nameReader.readNameId(jsonreader);
            // Peeked right after the name so each branch can consume an explicit JSON null itself
            // instead of passing it to a value adapter.
            boolean hasValue = jsonreader.peek() != JsonToken.NULL;
            // Name ids map to fields as follows: 162 primaryFlag, 398 tertiaryText, 437
            // secondaryNumber, 458 secondaryText, 514 secondaryFlag, 577 primaryText, 634
            // primaryNumber, 741 extraText and 871 tertiaryNumber; any other id falls through to
            // skipValue.
            if (nameId != 162) {
                if (nameId != 398) {
                    if (nameId != 437) {
                        if (nameId != 458) {
                            if (nameId != 514) {
                                if (nameId != 577) {
                                    if (nameId != 634) {
                                        if (nameId != 741) {
                                            if (nameId != 871) {
                                                // skipValue drops the whole member, nested objects
                                                // and arrays included, so unknown fields in the
                                                // input do not break parsing.
                                                jsonreader.skipValue();
                                            } else if (hasValue) {
                                                subscribe.tertiaryNumber = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                                            } else {
                                                // For number and flag fields a JSON null is consumed
                                                // and the field keeps the value the new
                                                // SubscribeData was constructed with, whereas text
                                                // fields are set to null explicitly.
                                                jsonreader.nextNull();
                                            }
                                        } else if (hasValue) {
                                            subscribe.extraText = (String) gson.getAdapter(String.class).read(jsonreader);
                                        } else {
                                            subscribe.extraText = null;
                                            jsonreader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        subscribe.primaryNumber = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                                    } else {
                                        jsonreader.nextNull();
                                    }
                                } else if (hasValue) {
                                    subscribe.primaryText = (String) gson.getAdapter(String.class).read(jsonreader);
                                } else {
                                    subscribe.primaryText = null;
                                    jsonreader.nextNull();
                                }
                            } else if (hasValue) {
                                // This branch runs only for a non-null token, so the Boolean read
                                // here is never null when it is assigned.
                                subscribe.secondaryFlag = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
                            } else {
                                jsonreader.nextNull();
                            }
                        } else if (hasValue) {
                            subscribe.secondaryText = (String) gson.getAdapter(String.class).read(jsonreader);
                        } else {
                            subscribe.secondaryText = null;
                            jsonreader.nextNull();
                        }
                    } else if (hasValue) {
                        subscribe.secondaryNumber = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                    } else {
                        jsonreader.nextNull();
                    }
                } else if (hasValue) {
                    subscribe.tertiaryText = (String) gson.getAdapter(String.class).read(jsonreader);
                } else {
                    subscribe.tertiaryText = null;
                    jsonreader.nextNull();
                }
            } else if (hasValue) {
                subscribe.primaryFlag = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
            } else {
                jsonreader.nextNull();
            }
        }
        // endObject needs every member consumed first, which the loop ensures by reading, nulling
        // or skipping each value.
        jsonreader.endObject();
        return subscribe;
    }
}
