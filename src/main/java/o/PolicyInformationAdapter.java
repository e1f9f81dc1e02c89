/*
 * Converts PolicyInformation values for Gson streaming: reading creates an empty model and lets
 * its readJson fill it from the reader using the supplied field reader, and a null value maps to
 * JSON null in both directions.
 */
package o;

import java.io.IOException;

public final class PolicyInformationAdapter extends ModelTypeAdapter implements GeneratedAdapter {
    public PolicyInformationAdapter(com.google.gson.Gson gson, JsonFieldReader element, AdapterHelper innerType) {
        this.gson = gson;
        this.element = element;
        this.innerType = innerType;
    }

    private com.google.gson.Gson gson;
    private JsonFieldReader element;
    private AdapterHelper innerType;

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        PolicyModels.PolicyInformation value = (PolicyModels.PolicyInformation) object;
        out.beginObject();
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before returning; leaving it
            // would make the next read see the same token.
            in.skipValue();
            return null;
        }
        PolicyModels.PolicyInformation result = new PolicyModels.PolicyInformation();
        result.readJson(in, element);
    return result;
    }
}
