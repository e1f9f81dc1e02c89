/*
 * Converts an updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory, whose nineteen
 * fields are all handled as strings, to and from a JSON object through Gson's streaming API. Keys
 * are not handled as text here: write hands a numeric id to the AdapterFieldNameWriter before each
 * value, and read gets a numeric id for each key from the FieldNameReader and switches on it. The
 * two id tables are independent, so one field has different ids on each side; ProtoBufTypeBuilder,
 * for example, is 621 when written and 368 when read. A top-level JSON null maps to a null object.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class saveMultiKeySetting extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared by read and write to obtain the String adapters used for every field value.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to turn each key into the int that its switch dispatches on.
     */
    private FieldNameReader elementReader;
    /**
     * Used only by write, to emit the key that belongs to a numeric id before each value.
     */
    private AdapterFieldNameWriter fieldWriter;

    public saveMultiKeySetting(com.google.gson.Gson gson, FieldNameReader reader, AdapterFieldNameWriter writer) {
        this.gson = gson;
        this.elementReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(JsonWriter writerStream, Object instance) throws IOException {
        if (instance == null) {
            writerStream.nullValue();
        } else {
            updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory data = (updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory) instance;

            final com.google.gson.Gson gson = this.gson;
            AdapterFieldNameWriter writer = this.fieldWriter;

            // Fields are emitted in this fixed order, each as a key from the writer's id table
            // followed by its value, and the object is closed only after all nineteen blocks.
            writerStream.beginObject();

            if ((Object) data != data.ProtoBufTypeBuilder) {
                writer.isValidPerfMetric(writerStream, 621);
                // The value goes through the adapter that TypedValuesMotionScene.adapterFor
                // returns for String and that value, not straight through gson.getAdapter as in
                // read.
                TypedValuesMotionScene.adapterFor(gson, String.class, data.ProtoBufTypeBuilder).write(writerStream, data.ProtoBufTypeBuilder);
            }
            if ((Object) data != data.isValidPerfMetric) {
                writer.isValidPerfMetric(writerStream, 311);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.isValidPerfMetric).write(writerStream, data.isValidPerfMetric);
            }
            if ((Object) data != data.findIgnoreUnknownProperties) {
                writer.isValidPerfMetric(writerStream, 73);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.findIgnoreUnknownProperties).write(writerStream, data.findIgnoreUnknownProperties);
            }
            if ((Object) data != data.BuiltInFictitiousFunctionClassFactory) {
                writer.isValidPerfMetric(writerStream, 138);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.BuiltInFictitiousFunctionClassFactory).write(writerStream, data.BuiltInFictitiousFunctionClassFactory);
            }
            // Id 537 here keys isCompatVectorFromResourcesEnabled, while in read 537 fills
            // setIconSize; an id only has meaning within one direction's table.
            if ((Object) data != data.isCompatVectorFromResourcesEnabled) {
                writer.isValidPerfMetric(writerStream, 537);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.isCompatVectorFromResourcesEnabled).write(writerStream, data.isCompatVectorFromResourcesEnabled);
            }
            if ((Object) data != data.setIconSize) {
                writer.isValidPerfMetric(writerStream, 78);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.setIconSize).write(writerStream, data.setIconSize);
            }
            if ((Object) data != data.updateCustomInfoIndex) {
                writer.isValidPerfMetric(writerStream, 603);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.updateCustomInfoIndex).write(writerStream, data.updateCustomInfoIndex);
            }
            if ((Object) data != data.unshareCollision) {
                writer.isValidPerfMetric(writerStream, 137);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.unshareCollision).write(writerStream, data.unshareCollision);
            }
            // Every field repeats the same two steps, so adding a field means adding a block here
            // with its writer id and a matching case in read with its reader id.
            if ((Object) data != data.detailText) {
                writer.isValidPerfMetric(writerStream, 304);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.detailText).write(writerStream, data.detailText);
            }
            if ((Object) data != data.extraText) {
                writer.isValidPerfMetric(writerStream, 197);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.extraText).write(writerStream, data.extraText);
            }
            if ((Object) data != data.setRepresentative) {
                writer.isValidPerfMetric(writerStream, 290);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.setRepresentative).write(writerStream, data.setRepresentative);
            }
            if ((Object) data != data.noteText) {
                writer.isValidPerfMetric(writerStream, 947);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.noteText).write(writerStream, data.noteText);
            }
            if ((Object) data != data.labelText) {
                writer.isValidPerfMetric(writerStream, 948);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.labelText).write(writerStream, data.labelText);
            }
            if ((Object) data != data.setIosMarketParams) {
                writer.isValidPerfMetric(writerStream, 942);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.setIosMarketParams).write(writerStream, data.setIosMarketParams);
            }
            if ((Object) data != data.OverwritingInputMerger) {
                writer.isValidPerfMetric(writerStream, 602);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.OverwritingInputMerger).write(writerStream, data.OverwritingInputMerger);
            }
            if ((Object) data != data.tagText) {
                writer.isValidPerfMetric(writerStream, 915);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.tagText).write(writerStream, data.tagText);
            }
            if ((Object) data != data.isDecoratedIdentitySupported) {
                writer.isValidPerfMetric(writerStream, 221);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.isDecoratedIdentitySupported).write(writerStream, data.isDecoratedIdentitySupported);
            }
            if ((Object) data != data.getMaxElevation) {
                writer.isValidPerfMetric(writerStream, 945);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.getMaxElevation).write(writerStream, data.getMaxElevation);
            }
            if ((Object) data != data.TrieNode) {
                writer.isValidPerfMetric(writerStream, 922);
                TypedValuesMotionScene.adapterFor(gson, String.class, data.TrieNode).write(writerStream, data.TrieNode);
            }
            // Closes the object opened above; an exception from any field adapter leaves the
            // writer mid-object, since nothing here closes it on failure.
            writerStream.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader inputStream) throws IOException {
        Object obj;

        if (inputStream.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the caller's stream is left positioned after
            // this value.
            inputStream.skipValue();
            obj = null;
        } else {
            // Starts from a freshly constructed holder, so fields whose keys never appear keep
            // whatever that constructor gives them.
            obj = new updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory();

            updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory data = (updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory) obj;

            final com.google.gson.Gson gson = this.gson;
            final FieldNameReader reader = this.elementReader;

            inputStream.beginObject();

            // Each pass must consume exactly one key and one value, whether by a case or by the
            // default branch, or the stream falls out of step with the loop.
            while (inputStream.hasNext()) {
                int element = reader
                    .readFieldId(inputStream);
                // peek follows readFieldId so that isValid describes this entry's value; any
                // non-null token counts, and Gson's String adapter turns a number or boolean into
                // its text but throws on an object or array.
                boolean isValid = inputStream.peek() != JsonToken.NULL;

                // A JSON null is consumed explicitly after the field is cleared
                switch (element) {
                    // Example: an entry whose key the reader maps to 145 with value "x" sets
                    // isValidPerfMetric to "x"; the same key with a JSON null sets it to null.
                    case 145:
                        if (isValid) {
                            data.isValidPerfMetric = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.isValidPerfMetric = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 429:
                        if (isValid) {
                            data.BuiltInFictitiousFunctionClassFactory = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.BuiltInFictitiousFunctionClassFactory = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 647:
                        if (isValid) {
                            data.findIgnoreUnknownProperties = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.findIgnoreUnknownProperties = null;
                            inputStream.nextNull();
                        }
                        break;
                    // Case order does not matter, but each id may appear only once, since Java
                    // rejects duplicate case labels.
                    case 874:
                        if (isValid) {
                            data.getMaxElevation = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.getMaxElevation = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 648:
                        if (isValid) {
                            data.detailText = gson.getAdapter(
                                String.class).read(inputStream);
                        } else {
                            data.detailText = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 226:
                        if (isValid) {
                            data.labelText = gson.getAdapter(
                                String.class).read(inputStream);
                        } else {
                            data.labelText = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 592:
                        if (isValid) {
                            data.OverwritingInputMerger = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.OverwritingInputMerger = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 251:
                        if (isValid) {
                            data.tagText = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.tagText = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 146:
                        if (isValid) {
                            data.setIosMarketParams = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.setIosMarketParams = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 934:
                        if (isValid) {
                            data.setRepresentative = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.setRepresentative = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 520:
                        if (isValid) {
                            data.isDecoratedIdentitySupported = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.isDecoratedIdentitySupported = null;
                            inputStream.nextNull();
                        }
                        break;
                    // 537 fills setIconSize here, although write uses 537 for
                    // isCompatVectorFromResourcesEnabled.
                    case 537:
                        if (isValid) {
                            data.setIconSize = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.setIconSize = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 522:
                        if (isValid) {
                            data.extraText = gson.getAdapter(
                                String.class).read(inputStream);
                        } else {
                            data.extraText = null;
                            inputStream.nextNull();
                        }
                        break;
                    // The reader's 368 fills ProtoBufTypeBuilder, which write keys as 621.
                    case 368:
                        if (isValid) {
                            data.ProtoBufTypeBuilder = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.ProtoBufTypeBuilder = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 697:
                        if (isValid) {
                            data.isCompatVectorFromResourcesEnabled = gson.getAdapter(
                                String.class).read(inputStream);
                        } else {
                            data.isCompatVectorFromResourcesEnabled = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 199:
                        if (isValid) {
                            data.updateCustomInfoIndex = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.updateCustomInfoIndex = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 806:
                        if (isValid) {
                            data.TrieNode = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.TrieNode = null;
                            inputStream.nextNull();
                        }
                        break;
                    case 901:
                        if (isValid) {
                            data.unshareCollision = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.unshareCollision = null;
                            inputStream.nextNull();
                        }
                        break;
                    // As in every case, a repeated key simply overwrites the field, so the last
                    // occurrence in the object wins.
                    case 257:
                        if (isValid) {
                            data.noteText = gson.getAdapter(String.class)
                                    .read(inputStream);
                        } else {
                            data.noteText = null;
                            inputStream.nextNull();
                        }
                        break;
                    // Any id without a case has its whole value skipped, nested objects and arrays
                    // included, so keys this adapter does not handle are ignored.
                    default:
                        inputStream.skipValue();
                }
            }
            // Requires that the loop has consumed every entry, and throws if the stream is not at
            // the end of the object.
            inputStream.endObject();

            return obj;
        }
        // Reached only on the null path, where obj is still null.
        return obj;
    }
}
