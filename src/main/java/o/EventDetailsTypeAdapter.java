/*
 * Converts EventDetails objects to and from JSON objects with Gson's streaming API. An
 * EventDetails holds five strings (name, owner, note, alias, source), two nested EventRecord
 * values and a count. When writing, FieldNameWriter emits each property name from a numeric id,
 * and an adapter from AdapterFactories encodes the value, so the EventRecord values take whatever
 * form that adapter gives them. When reading, properties are accepted in any order;
 * FieldNameReader turns each name into an id, and a chain of id comparisons sends it to the
 * matching field, skipping unknown ids. count is the exception for nulls: it is written without a
 * guard and is left untouched by a JSON null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventDetailsTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public EventDetailsTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null object becomes a JSON null, which matches the null check at the start of read.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        EventDetails eventDetails = (EventDetails) object;
        EventDetailsTypeAdapter eventDetailsTypeAdapter = this;
        com.google.gson.Gson gson = eventDetailsTypeAdapter.gson;
        FieldNameWriter fieldNameWriter = eventDetailsTypeAdapter.fieldNameWriter;
        jsonWriter.beginObject();
        // Identity comparison of the object with its own field
        if ((Object) eventDetails != eventDetails.name) {
            fieldNameWriter.writeName(jsonWriter, 807);
            Class<String> valueClass = String.class;
            String value = eventDetails.name;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) eventDetails != eventDetails.owner) {
            fieldNameWriter.writeName(jsonWriter, 334);
            Class<String> valueClass = String.class;
            String value = eventDetails.owner;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        // The nested record goes to the adapter AdapterFactories picks for EventRecord and this
        // value, so its JSON shape is decided outside this class.
        if ((Object) eventDetails != eventDetails.first) {
            fieldNameWriter.writeName(jsonWriter, 0);
            Class<EventRecord> valueClass = EventRecord.class;
            EventRecord value = eventDetails.first;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) eventDetails != eventDetails.second) {
            fieldNameWriter.writeName(jsonWriter, 297);
            Class<EventRecord> valueClass = EventRecord.class;
            EventRecord value = eventDetails.second;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) eventDetails != eventDetails.note) {
            fieldNameWriter.writeName(jsonWriter, 969);
            Class<String> valueClass = String.class;
            String value = eventDetails.note;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        // count has no guard, so its name and value are emitted for every object.
        fieldNameWriter.writeName(jsonWriter, 153);
        // Integer.TYPE is the class of primitive int, so the lookup asks for the int adapter
        // rather than the one for boxed Integer.
        Class<Integer> intClass = Integer.TYPE;
        Integer count = eventDetails.count;
        AdapterFactories.adapterFor(gson, intClass, count).write(jsonWriter, count);
        if ((Object) eventDetails != eventDetails.alias) {
            fieldNameWriter.writeName(jsonWriter, 94);
            Class<String> valueClass = String.class;
            String value = eventDetails.alias;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) eventDetails != eventDetails.source) {
            fieldNameWriter.writeName(jsonWriter, 569);
            Class<String> valueClass = String.class;
            String value = eventDetails.source;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the input keep the defaults of a new EventDetails.
        EventDetails details = new EventDetails();
        EventDetailsTypeAdapter eventDetailsTypeAdapter = this;
        com.google.gson.Gson gson = eventDetailsTypeAdapter.gson;
        FieldNameReader fieldNameReader = eventDetailsTypeAdapter.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id chooses the branch. The comparisons test ids in ascending order, from 107 up
            // to 668, and an id matching none of the eight falls through to skipValue.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // This is computed once per property so that each branch can either decode a real
            // value or consume an explicit null with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 107) {
                if (fieldId != 141) {
                    if (fieldId != 152) {
                        if (fieldId != 390) {
                            if (fieldId != 419) {
                                if (fieldId != 447) {
                                    if (fieldId != 649) {
                                        if (fieldId != 668) {
                                            jsonReader.skipValue();
                                        } else if (hasValue) {
                                            details.alias = gson.getAdapter(String.class).read(jsonReader);
                                        } else {
                                            details.alias = null;
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        // Nested records are decoded by Gson's adapter for
                                        // EventRecord, which reads the whole nested value before
                                        // the loop continues.
                                        details.first = gson.getAdapter(EventRecord.class).read(jsonReader);
                                    } else {
                                        details.first = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    details.name = gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    details.name = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                // The value is decoded through the boxed Integer adapter and
                                // unboxed with intValue, which is only reached when the token is
                                // not null.
                                details.count = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                            } else {
                                // Unlike the other fields, count is not reset on a JSON null. It
                                // keeps its prior value, which is either the constructor default
                                // or a value set by an earlier count property in the same object.
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            details.note = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            details.note = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        details.second = gson.getAdapter(EventRecord.class).read(jsonReader);
                    } else {
                        details.second = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    details.owner = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    details.owner = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                details.source = gson.getAdapter(String.class).read(jsonReader);
            } else {
                details.source = null;
                jsonReader.nextNull();
            }
        }
        // This is reached only after every property has been read or skipped, so endObject finds
        // the closing brace.
        jsonReader.endObject();
        return details;
    }
}
