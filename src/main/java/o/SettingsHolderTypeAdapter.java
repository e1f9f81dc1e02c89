/*
 * Converts a settings object to and from a JSON object whose member names are numeric ids instead
 * of property names, using Gson's streaming reader and writer. write emits each field as an id
 * followed by its value, picking a value adapter for each field through TypeAdapterLookup. read
 * walks the object, asks the id reader for each member's id and switches on it to fill a newly
 * built settings instance. Both directions share the Gson instance and the two id helpers fixed at
 * construction. The id that write emits for a field and the case label that read uses for it are
 * listed separately in each method.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Holds no state beyond the three collaborators given at construction, and neither method changes
 * them, so one instance can serve both write and read calls.
 */
public final class SettingsHolderTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
    /**
     * Source of the per-type adapters for field values; read calls getAdapter on it directly, so
     * it must not be null when any member is read.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each member name in the stream into the int that read switches on; ids with no
     * matching case are skipped.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Writes the numeric id that stands in for each member name, just before that member's value,
     * in write.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the collaborators without checks, so a null argument fails only later, when write or
     * read first dereferences it.
     */
    public SettingsHolderTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // Field names are written and read as numeric ids.
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null settings reference becomes a JSON null rather than an empty object, which read
        // turns back into null.
        if (value == null) {
            writer.nullValue();
        } else {
            // The cast throws ClassCastException for any other type, since no type check is done
            // first.
            SettingsHolder.Settings settings = (SettingsHolder.Settings) value;
            // Locals copy the fields once, so every lookup below uses the same collaborators.
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Every member follows the same two steps: write the field's id, then write its value
            // with an adapter that TypeAdapterLookup picks from the declared type and the current
            // value. The order of these steps fixes the order of members in the output.
            writer.beginObject();
            String name = settings.name;
            // Example: a name of "a" produces the id 975 followed by the string "a"; a null name
            // still produces the id, followed by whatever the chosen adapter writes for null.
            fieldNameWriter.writeFieldName(writer, 975);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.name).write(writer, settings.name);
            String description = settings.description;
            fieldNameWriter.writeFieldName(writer, 90);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.description).write(writer, settings.description);
            fieldNameWriter.writeFieldName(writer, 543);
            // count is looked up with Integer.TYPE, the primitive int class, so it is written
            // unconditionally with no separate null case.
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, settings.count).write(writer, settings.count);
            String customInfo = settings.customInfo;
            fieldNameWriter.writeFieldName(writer, 685);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.customInfo).write(writer, settings.customInfo);
            // The guard compares the settings object with its own field by reference, so it passes
            // whenever the list is a different object, including when it is null; a null list
            // therefore still gets id 683 and a null value.
            if (settings != settings.addresses) {
                fieldNameWriter.writeFieldName(writer, 683);
                // A type token carries the full generic list type, which a plain Class could not,
                // so Gson can choose an adapter for the list's element type.
                StringListToken listToken = new StringListToken();
                java.util.List addresses = settings.addresses;
                TypeAdapterLookup.adapterFor(gson, listToken, addresses).write(writer, addresses);
            }

            String iconSize = settings.iconSize;
            fieldNameWriter.writeFieldName(writer, 716);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.iconSize).write(writer, settings.iconSize);
            fieldNameWriter.writeFieldName(writer, 921);
            // amount is looked up with the primitive double type, unlike the BigDecimal fields
            // below, which keep their own adapter.
            TypeAdapterLookup.adapterFor(gson, java.lang.Double.TYPE, settings.amount).write(writer, settings.amount);
            fieldNameWriter.writeFieldName(writer, 438);
            // collision uses the primitive boolean type, while representative below uses the boxed
            // Boolean class, and read stores null into that field for a JSON null.
            TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, settings.collision).write(writer, settings.collision);
            java.lang.Boolean representative = settings.representative;
            fieldNameWriter.writeFieldName(writer, 691);
            TypeAdapterLookup.adapterFor(gson, java.lang.Boolean.class, settings.representative)
                    .write(writer, settings.representative);
            String channel = settings.channel;
            fieldNameWriter.writeFieldName(writer, 583);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.channel).write(writer, settings.channel);
            String separatorState = settings.separatorState;
            fieldNameWriter.writeFieldName(writer, 983);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.separatorState).write(writer, settings.separatorState);
            // Same reference guard as for addresses; the nested MarketParams value is written by
            // whatever adapter Gson supplies for that class.
            if ((Object) settings != settings.marketParams) {
                fieldNameWriter.writeFieldName(writer, 911);
                MarketParams marketParams = settings.marketParams;
                TypeAdapterLookup
                        .adapterFor(gson, MarketParams.class, settings.marketParams)
                        .write(writer, settings.marketParams);
            }

            String merger = settings.merger;
            fieldNameWriter.writeFieldName(writer, 757);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.merger).write(writer, settings.merger);
            // Each BigDecimal field passes the same guard and is written with the adapter for
            // BigDecimal, not the double adapter used for amount.
            if ((Object) settings != settings.maxElevation) {
                fieldNameWriter.writeFieldName(writer, 473);
                BigDecimal maxElevation = settings.maxElevation;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.maxElevation).write(writer, settings.maxElevation);
            }

            if ((Object) settings != settings.offset) {
                fieldNameWriter.writeFieldName(writer, 639);
                BigDecimal offset = settings.offset;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.offset).write(writer, settings.offset);
            }

            String label = settings.label;
            fieldNameWriter.writeFieldName(writer, 164);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.label).write(writer, settings.label);
            String identity = settings.identity;
            fieldNameWriter.writeFieldName(writer, 850);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.identity).write(writer, settings.identity);
            if ((Object) settings != settings.springScale) {
                fieldNameWriter.writeFieldName(writer, 775);
                BigDecimal springScale = settings.springScale;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.springScale).write(writer, settings.springScale);
            }

            String keyframe = settings.keyframe;
            fieldNameWriter.writeFieldName(writer, 211);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.keyframe).write(writer, settings.keyframe);
            String schedule = settings.schedule;
            fieldNameWriter.writeFieldName(writer, 842);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.schedule).write(writer, settings.schedule);
            String gravity = settings.gravity;
            fieldNameWriter.writeFieldName(writer, 28);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.gravity).write(writer, settings.gravity);
            if ((Object) settings != settings.predefinedWeight) {
                fieldNameWriter.writeFieldName(writer, 811);
                BigDecimal predefinedWeight = settings.predefinedWeight;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.predefinedWeight)
                        .write(writer, settings.predefinedWeight);
            }

            if ((Object) settings != settings.spanWeight) {
                fieldNameWriter.writeFieldName(writer, 597);
                BigDecimal spanWeight = settings.spanWeight;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.spanWeight).write(writer, settings.spanWeight);
            }

            String pushRequest = settings.pushRequest;
            fieldNameWriter.writeFieldName(writer, 459);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.pushRequest).write(writer, settings.pushRequest);
            // head is a nested HeadInfo value, written through its own adapter inside this object.
            if ((Object) settings != settings.head) {
                fieldNameWriter.writeFieldName(writer, 12);
                HeadInfo head = settings.head;
                TypeAdapterLookup.adapterFor(gson, HeadInfo.class, settings.head).write(writer, settings.head);
            }

            String removal = settings.removal;
            fieldNameWriter.writeFieldName(writer, 846);
            TypeAdapterLookup.adapterFor(gson, String.class, settings.removal).write(writer, settings.removal);
            if ((Object) settings != settings.uniqueWeight) {
                fieldNameWriter.writeFieldName(writer, 897);
                BigDecimal uniqueWeight = settings.uniqueWeight;
                TypeAdapterLookup.adapterFor(gson, BigDecimal.class, settings.uniqueWeight).write(writer, settings.uniqueWeight);
            }

            // If an adapter above wrote nothing after an id, JsonWriter rejects the dangling name
            // when the object is closed here.
            writer.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A JSON null is consumed and mapped to a null settings object, mirroring the null branch
        // of write.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Starts from a default-constructed instance, so members absent from the JSON keep
            // whatever the constructor set.
            SettingsHolder.Settings settings = new SettingsHolder.Settings();
            com.google.gson.Gson gson = this.gson;
            FieldIdReader fieldIdReader = this.fieldIdReader;
            reader.beginObject();

            // Members may come in any order and any may be missing; if an id appears twice, the
            // later value overwrites the earlier one.
            while (reader.hasNext()) {
                // readFieldId has to consume the member name and leave the reader at its value,
                // because everything below peeks at and reads that value.
                int fieldId = fieldIdReader.readFieldId(reader);
                // Checked once per member so that each case can choose between reading a value and
                // consuming the null.
                boolean present = reader.peek() != JsonToken.NULL;
                // Pattern for reference fields: a present value is read with Gson's adapter for
                // the field's type; a JSON null sets the field to null, and nextNull consumes the
                // token so the loop moves on to the next member.
                switch (fieldId) {
                    case 54:
                        if (present) {
                            settings.gravity = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.gravity = null;
                            reader.nextNull();
                        }
                        break;
                    case 83:
                        if (present) {
                            settings.iconSize = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.iconSize = null;
                            reader.nextNull();
                        }
                        break;
                    case 102:
                        if (present) {
                            settings.name = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.name = null;
                            reader.nextNull();
                        }
                        break;
                    case 154:
                        if (present) {
                            settings.offset = (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.offset = null;
                            reader.nextNull();
                        }
                        break;
                    case 206:
                        if (present) {
                            // The boxed Boolean from Gson's adapter is assigned straight to
                            // collision.
                            settings.collision = (java.lang.Boolean) gson.getAdapter(java.lang.Boolean.class).read(reader);
                        } else {
                            // For collision, amount and count, a JSON null is only consumed; the
                            // field is not assigned and keeps its earlier value.
                            reader.nextNull();
                        }
                        break;
                    case 216:
                        if (present) {
                            // The same list token type as in write selects the list adapter.
                            settings.addresses =
                                    (java.util.List) gson.getAdapter(new StringListToken()).read(reader);
                        } else {
                            settings.addresses = null;
                            reader.nextNull();
                        }
                        break;
                    case 217:
                        if (present) {
                            settings.representative =
                                    (java.lang.Boolean) gson.getAdapter(java.lang.Boolean.class).read(reader);
                        } else {
                            settings.representative = null;
                            reader.nextNull();
                        }
                        break;
                    case 224:
                        if (present) {
                            settings.head = (HeadInfo) gson.getAdapter(HeadInfo.class).read(reader);
                        } else {
                            settings.head = null;
                            reader.nextNull();
                        }
                        break;
                    case 233:
                        if (present) {
                            settings.label = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.label = null;
                            reader.nextNull();
                        }
                        break;
                    case 237:
                        if (present) {
                            // A number such as 2.5 is read as a boxed Double and stored as 2.5
                            // after unboxing.
                            settings.amount = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(reader))
                                    .doubleValue();
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 341:
                        if (present) {
                            settings.channel = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.channel = null;
                            reader.nextNull();
                        }
                        break;
                    case 440:
                        if (present) {
                            settings.keyframe = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.keyframe = null;
                            reader.nextNull();
                        }
                        break;
                    case 495:
                        if (present) {
                            settings.maxElevation =
                                    (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.maxElevation = null;
                            reader.nextNull();
                        }
                        break;
                    case 527:
                        if (present) {
                            settings.removal = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.removal = null;
                            reader.nextNull();
                        }
                        break;
                    case 538:
                        if (present) {
                            settings.springScale =
                                    (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.springScale = null;
                            reader.nextNull();
                        }
                        break;
                    case 608:
                        if (present) {
                            // Gson's Integer adapter reads the number and intValue stores it; a
                            // value with a fraction, such as 1.5, makes that adapter throw
                            // instead.
                            settings.count = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 629:
                        if (present) {
                            settings.merger = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.merger = null;
                            reader.nextNull();
                        }
                        break;
                    case 638:
                        if (present) {
                            settings.description = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.description = null;
                            reader.nextNull();
                        }
                        break;
                    case 691:
                        if (present) {
                            settings.marketParams = (MarketParams) gson
                                    .getAdapter(MarketParams.class).read(reader);
                        } else {
                            settings.marketParams = null;
                            reader.nextNull();
                        }
                        break;
                    case 700:
                        if (present) {
                            settings.schedule = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.schedule = null;
                            reader.nextNull();
                        }
                        break;
                    case 747:
                        if (present) {
                            settings.customInfo = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.customInfo = null;
                            reader.nextNull();
                        }
                        break;
                    case 796:
                        if (present) {
                            settings.separatorState = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.separatorState = null;
                            reader.nextNull();
                        }
                        break;
                    case 808:
                        if (present) {
                            settings.uniqueWeight =
                                    (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.uniqueWeight = null;
                            reader.nextNull();
                        }
                        break;
                    case 918:
                        if (present) {
                            settings.spanWeight =
                                    (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.spanWeight = null;
                            reader.nextNull();
                        }
                        break;
                    case 928:
                        if (present) {
                            settings.pushRequest = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.pushRequest = null;
                            reader.nextNull();
                        }
                        break;
                    case 962:
                        if (present) {
                            settings.identity = (String) gson.getAdapter(String.class).read(reader);
                        } else {
                            settings.identity = null;
                            reader.nextNull();
                        }
                        break;
                    case 966:
                        if (present) {
                            settings
                                    .predefinedWeight =
                                    (BigDecimal) gson.getAdapter(BigDecimal.class).read(reader);
                        } else {
                            settings.predefinedWeight = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Any id without a case has its whole value skipped, nested objects and
                        // arrays included, so unrecognised members do not stop parsing.
                        reader.skipValue();
                }
            }

            // The reader must be at the end of the object here, which the loop ensures by
            // consuming every member.
            reader.endObject();
            return settings;
        }
    }
}
