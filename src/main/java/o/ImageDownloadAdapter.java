/*
 * Converts ImageDownloadRequest objects to and from JSON for Gson, using shared field-name writer
 * and field-index reader helpers instead of literal key strings. write emits two Boolean flags and
 * four String fields, each through an adapter chosen by TypeAdapterResolver. read walks the
 * object's keys, maps each key to an integer index and fills a fresh request field by field. Null
 * input becomes JSON null on write and a null result on read, and keys with unknown indices are
 * skipped so extra JSON fields do not break parsing.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ImageDownloadAdapter extends JsonModelAdapter implements GeneratedJsonAdapter {
    /**
     * Supplies the per-type adapters for both directions; all three helpers are set once in the
     * constructor.
     */
    private Gson gson;
    private JsonFieldNameWriter fieldWriter;
    private JsonFieldIndexReader fieldIndexReader;

    public ImageDownloadAdapter(Gson gson, JsonFieldIndexReader fieldIndexReader, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ImageDownloadRequest imageDownloadRequest = (ImageDownloadRequest) obj;
        Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Key names are written by numeric code through fieldWriter, so the actual key text lives
        // in that helper, not here.
        fieldWriter.writeName(jsonWriter, 470);
        Class<Boolean> bool = boolean.class;
        Boolean storedOnDevice = imageDownloadRequest.storedOnDevice;
        // Written with no guard, so this key appears in every output object.
        TypeAdapterResolver.resolve(gson, bool, storedOnDevice).write(jsonWriter, storedOnDevice);
        // Reference checks against the request itself always pass, so these fields are always written
        if (imageDownloadRequest != (Object) imageDownloadRequest.channelId) {
            fieldWriter.writeName(jsonWriter, 723);
            Class<String> cls = String.class;
            String channelId = imageDownloadRequest.channelId;
            TypeAdapterResolver.resolve(gson, cls, channelId).write(jsonWriter, channelId);
        }
        if (imageDownloadRequest != (Object) imageDownloadRequest.imageUrl) {
            fieldWriter.writeName(jsonWriter, 857);
            Class<String> cls2 = String.class;
            String imageUrl = imageDownloadRequest.imageUrl;
            TypeAdapterResolver.resolve(gson, cls2, imageUrl).write(jsonWriter, imageUrl);
        }
        if (imageDownloadRequest != (Object) imageDownloadRequest.imageKey) {
            fieldWriter.writeName(jsonWriter, 319);
            Class<String> cls3 = String.class;
            String imageKey = imageDownloadRequest.imageKey;
            TypeAdapterResolver.resolve(gson, cls3, imageKey).write(jsonWriter, imageKey);
        }
        // Like storedOnDevice, isHttpResponse has no guard and is always written.
        fieldWriter.writeName(jsonWriter, 872);
        Class<Boolean> bool2 = boolean.class;
        Boolean isHttpResponse = imageDownloadRequest.isHttpResponse;
        TypeAdapterResolver.resolve(gson, bool2, isHttpResponse).write(jsonWriter, isHttpResponse);
        if (imageDownloadRequest != (Object) imageDownloadRequest.downloadUrl) {
            fieldWriter.writeName(jsonWriter, 637);
            Class<String> cls4 = String.class;
            String downloadUrl = imageDownloadRequest.downloadUrl;
            TypeAdapterResolver.resolve(gson, cls4, downloadUrl).write(jsonWriter, downloadUrl);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Consumes the null token so the reader is positioned past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ImageDownloadRequest imageDownloadRequest = new ImageDownloadRequest();
        Gson gson = this.gson;
        JsonFieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key is turned into an int by fieldIndexReader, and the nested checks below
            // match it; for example, 418 fills channelId and 248 fills downloadUrl.
            int fieldIndex = fieldIndexReader.readIndex(jsonReader);
            // Peeked before dispatch so that a null value can be consumed with nextNull instead of
            // being handed to a typed adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 78) {
                if (fieldIndex != 248) {
                    if (fieldIndex != 290) {
                        if (fieldIndex != 301) {
                            if (fieldIndex != 418) {
                                if (fieldIndex != 910) {
                                    // Unrecognised index: the value, including any nested object
                                    // or array, is skipped so parsing continues with the next key.
                                    jsonReader.skipValue();
                                } else if (!hasValue) {
                                    // A null for storedOnDevice is consumed but leaves the field
                                    // at whatever the new request already holds.
                                    jsonReader.nextNull();
                                } else {
                                    imageDownloadRequest.storedOnDevice = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                }
                            } else if (!hasValue) {
                                // Unlike the two flags, String fields are set to null explicitly
                                // when the JSON value is null.
                                imageDownloadRequest.channelId = null;
                                jsonReader.nextNull();
                            } else {
                                imageDownloadRequest.channelId = (String) gson.getAdapter(String.class).read(jsonReader);
                            }
                        } else if (!hasValue) {
                            imageDownloadRequest.imageUrl = null;
                            jsonReader.nextNull();
                        } else {
                            imageDownloadRequest.imageUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        }
                    } else if (hasValue) {
                        imageDownloadRequest.isHttpResponse = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (!hasValue) {
                    imageDownloadRequest.downloadUrl = null;
                    jsonReader.nextNull();
                } else {
                    imageDownloadRequest.downloadUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                }
            } else if (!hasValue) {
                imageDownloadRequest.imageKey = null;
                jsonReader.nextNull();
            } else {
                imageDownloadRequest.imageKey = (String) gson.getAdapter(String.class).read(jsonReader);
            }
        }
        // Closing the object here depends on every value having been consumed by one of the
        // branches above.
        jsonReader.endObject();
        return imageDownloadRequest;
    }
}
