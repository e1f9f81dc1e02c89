/*
 * Converts ListenerData to and from a JSON object with Gson streaming, holding five string fields
 * and three EntryData fields. Writing emits each property name through FieldNameWriter by a
 * numeric key and gets each value's adapter through AdapterLookup. Reading maps each incoming name
 * to a numeric index through FieldIndexReader and dispatches on it. The write keys and the read
 * indices are separate number sets: firstText, for example, is written under 963 but recognised on
 * read as 195.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ListenerTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {
    private FieldIndexReader fieldIndex;
    private com.google.gson.Gson gson;
    private FieldNameWriter nameWriter;

    public ListenerTypeAdapter(com.google.gson.Gson gson, FieldIndexReader fieldIndex, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final ListenerData listenerData = (ListenerData) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter names = this.nameWriter;
        jsonWriter.beginObject();
        String firstText = listenerData.firstText;
        // The five strings are always written, in this order, even when null, with the value
        // handed to the looked-up adapter as it stands.
        names.writeName(jsonWriter, 963);
        AdapterLookup.forClass(gson, String.class, listenerData.firstText).write(jsonWriter, listenerData.firstText);
        String secondText = listenerData.secondText;
        names.writeName(jsonWriter, 334);
        AdapterLookup.forClass(gson, String.class, listenerData.secondText).write(jsonWriter, listenerData.secondText);
        String thirdText = listenerData.thirdText;
        names.writeName(jsonWriter, 931);
        AdapterLookup.forClass(gson, String.class, listenerData.thirdText).write(jsonWriter, listenerData.thirdText);
        String fourthText = listenerData.fourthText;
        names.writeName(jsonWriter, 340);
        AdapterLookup.forClass(gson, String.class, listenerData.fourthText).write(jsonWriter, listenerData.fourthText);
        String fifthText = listenerData.fifthText;
        names.writeName(jsonWriter, 111);
        AdapterLookup.forClass(gson, String.class, listenerData.fifthText).write(jsonWriter, listenerData.fifthText);
        // Each EntryData field is skipped only when it refers to the very object being written;
        // any other value, null included, is written under its key.
        if (listenerData != listenerData.firstEntry) {
            names.writeName(jsonWriter, 620);
            AdapterLookup.forClass(gson, EntryData.class, listenerData.firstEntry).write(jsonWriter, listenerData.firstEntry);
        }
        if (listenerData != listenerData.secondEntry) {
            names.writeName(jsonWriter, 297);
            AdapterLookup.forClass(gson, EntryData.class, listenerData.secondEntry).write(jsonWriter, listenerData.secondEntry);
        }
        if (listenerData != listenerData.thirdEntry) {
            names.writeName(jsonWriter, 112);
            AdapterLookup.forClass(gson, EntryData.class, listenerData.thirdEntry).write(jsonWriter, listenerData.thirdEntry);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        int i;
        // A top-level JSON null is consumed and yields null instead of a ListenerData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever a new ListenerData holds; a field repeated in
        // the JSON ends with its last value.
        ListenerData listenerData = new ListenerData();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader indexReader = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Index of the current property; the peek that follows sees that property's value and
            // decides between reading it and consuming a null.
            int index = indexReader.readFieldIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // Values that are read continue the loop; JSON nulls fall through to nextNull().
            if (index != 129) {
                if (index != 141) {
                    if (index != 152) {
                        if (index != 195) {
                            if (index != 439) {
                                if (index != 656) {
                                    if (index != 662) {
                                        if (index != 761) {
                                            // Unknown names are tolerated: their value, object or
                                            // array included, is skipped whole.
                                            jsonReader.skipValue();
                                            continue;
                                        } else if (i != 0) {
                                            listenerData.fifthText = gson.getAdapter(String.class).read(jsonReader);
                                            continue;
                                        } else {
                                            listenerData.fifthText = null;
                                        }
                                    } else if (i != 0) {
                                        // Example: a name indexed 662 with an object value fills
                                        // firstEntry through Gson's EntryData adapter, while the
                                        // same name with null sets firstEntry to null and falls to
                                        // nextNull.
                                        listenerData.firstEntry = (EntryData) gson.getAdapter(EntryData.class).read(jsonReader);
                                        continue;
                                    } else {
                                        listenerData.firstEntry = null;
                                    }
                                } else if (i != 0) {
                                    listenerData.thirdEntry = (EntryData) gson.getAdapter(EntryData.class).read(jsonReader);
                                    continue;
                                } else {
                                    listenerData.thirdEntry = null;
                                }
                            } else if (i != 0) {
                                listenerData.thirdText = gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                listenerData.thirdText = null;
                            }
                        } else if (i != 0) {
                            listenerData.firstText = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            listenerData.firstText = null;
                        }
                    } else if (i != 0) {
                        listenerData.secondEntry = (EntryData) gson.getAdapter(EntryData.class).read(jsonReader);
                        continue;
                    } else {
                        listenerData.secondEntry = null;
                    }
                } else if (i != 0) {
                    listenerData.secondText = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    listenerData.secondText = null;
                }
            } else if (i != 0) {
                listenerData.fourthText = gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                listenerData.fourthText = null;
            }
            // Reached only after a known field was set to null; consumes the JSON null token so
            // the reader advances to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return listenerData;
    }
}
