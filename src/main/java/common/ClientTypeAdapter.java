/*
 * Converts Client objects to and from JSON through Gson's streaming reader and writer. write emits
 * a name and value for each non-null field, asking the NameWriter to write each name from an
 * integer code and handing each value to an adapter looked up from the shared Gson. read walks the
 * object's properties, lets the FieldNameSelector turn each name into an integer, and routes that
 * integer to the matching field. The three collaborators are fixed at construction and shared by
 * both directions.
 */
package common;

import o.RuntimeAdapters;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameSelector;
import o.GeneratedJsonAdapter;
import o.JsonTypeAdapter;
import o.NameWriter;

public final class ClientTypeAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    /**
     * Used only by read, to turn each incoming property name into an integer code.
     */
    private FieldNameSelector fieldNameSelector;
    /**
     * Used only by write, to emit the property name for a given integer code.
     */
    private NameWriter nameWriter;

    public ClientTypeAdapter(Gson gson, FieldNameSelector newFieldNameSelector, NameWriter newNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = newFieldNameSelector;
        this.nameWriter = newNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Client becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        Client client = (Client) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Null fields are left out entirely rather than written as null, so reading the output
        // back leaves those fields as a new Client starts them.
        if (client.firstText != null) {
            nameWriter.writeName(out, 963);
            // The adapter is looked up from the declared class together with the value itself;
            // every field below follows the same pattern.
            RuntimeAdapters.adapterFor(gson, String.class, client.firstText).write(out, client.firstText);
        }
        if (client.secondText != null) {
            nameWriter.writeName(out, 334);
            RuntimeAdapters.adapterFor(gson, String.class, client.secondText).write(out, client.secondText);
        }
        if (client.thirdText != null) {
            nameWriter.writeName(out, 931);
            RuntimeAdapters.adapterFor(gson, String.class, client.thirdText).write(out, client.thirdText);
        }
        if (client.fourthText != null) {
            nameWriter.writeName(out, 111);
            RuntimeAdapters.adapterFor(gson, String.class, client.fourthText).write(out, client.fourthText);
        }
        if (client.firstEntry != null) {
            nameWriter.writeName(out, 620);
            // Entry fields go through the adapter looked up for ClientEntry, so nested objects are
            // written by that adapter and not by this one.
            RuntimeAdapters.adapterFor(gson, ClientEntry.class, client.firstEntry).write(out, client.firstEntry);
        }
        if (client.secondEntry != null) {
            nameWriter.writeName(out, 297);
            RuntimeAdapters.adapterFor(gson, ClientEntry.class, client.secondEntry).write(out, client.secondEntry);
        }
        if (client.thirdEntry != null) {
            nameWriter.writeName(out, 112);
            RuntimeAdapters.adapterFor(gson, ClientEntry.class, client.thirdEntry).write(out, client.thirdEntry);
        }
        if (client.fifthText != null) {
            nameWriter.writeName(out, 195);
            RuntimeAdapters.adapterFor(gson, String.class, client.fifthText).write(out, client.fifthText);
        }
        if (client.sixthText != null) {
            nameWriter.writeName(out, 364);
            RuntimeAdapters.adapterFor(gson, String.class, client.sixthText).write(out, client.sixthText);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null Client; skipValue consumes the null token so the reader is
        // positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the JSON leave the corresponding fields as a new Client starts
        // them.
        Client client = new Client();
        Gson gson = this.gson;
        FieldNameSelector fieldNameSelector = this.fieldNameSelector;
        in.beginObject();
        while (in.hasNext()) {
            // selectName consumes the property name; the code it returns is compared against nine
            // fixed codes, one per field.
            int selectString = fieldNameSelector.selectName(in);
            // Peeked before the value is consumed, so an explicit JSON null can be told apart from
            // a real value.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (selectString != 141) {
                if (selectString != 152) {
                    if (selectString != 195) {
                        if (selectString != 344) {
                            if (selectString != 439) {
                                if (selectString != 570) {
                                    if (selectString != 656) {
                                        if (selectString != 662) {
                                            if (selectString != 761) {
                                                // Any other code skips the whole value, nested
                                                // objects included, so unknown properties are
                                                // ignored.
                                                in.skipValue();
                                                continue;
                                            } else if (hasValue) {
                                                // A non-null value is parsed by Gson's String
                                                // adapter and the loop moves on; if a name repeats,
                                                // the last occurrence wins.
                                                client.fourthText = (String) gson.getAdapter(String.class).read(in);
                                                continue;
                                            } else {
                                                // An explicit null clears the field and falls
                                                // through to nextNull below. For example, for a
                                                // property whose code is 761 and whose value is
                                                // null, hasValue is false, fourthText becomes null
                                                // and nextNull consumes the token.
                                                client.fourthText = null;
                                            }
                                        } else if (hasValue) {
                                            client.firstEntry = (ClientEntry) gson.getAdapter(ClientEntry.class).read(in);
                                            continue;
                                        } else {
                                            client.firstEntry = null;
                                        }
                                    } else if (hasValue) {
                                        client.thirdEntry = (ClientEntry) gson.getAdapter(ClientEntry.class).read(in);
                                        continue;
                                    } else {
                                        client.thirdEntry = null;
                                    }
                                } else if (hasValue) {
                                    client.fifthText = (String) gson.getAdapter(String.class).read(in);
                                    continue;
                                } else {
                                    client.fifthText = null;
                                }
                            } else if (hasValue) {
                                client.thirdText = (String) gson.getAdapter(String.class).read(in);
                                continue;
                            } else {
                                client.thirdText = null;
                            }
                        } else if (hasValue) {
                            client.sixthText = (String) gson.getAdapter(String.class).read(in);
                            continue;
                        } else {
                            client.sixthText = null;
                        }
                    } else if (hasValue) {
                        client.firstText = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        client.firstText = null;
                    }
                } else if (hasValue) {
                    client.secondEntry = (ClientEntry) gson.getAdapter(ClientEntry.class).read(in);
                    continue;
                } else {
                    client.secondEntry = null;
                }
            } else if (hasValue) {
                client.secondText = (String) gson.getAdapter(String.class).read(in);
                continue;
            } else {
                client.secondText = null;
            }
            // Reached only from the null branches; without it the null value would still be unread
            // when the next property name is selected.
            in.nextNull();
        }
        // endObject expects every property to have been consumed, which the loop guarantees by
        // reading, skipping or nulling each value.
        in.endObject();
        return client;
    }
}
