/*
 * Gson adapter for MetricData.Metric. Reading turns a JSON null into null and otherwise fills a
 * new Metric through its readFields, using the field type resolver. Writing emits null or an empty
 * object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MetricDataTypeAdapter
		extends BaseTypeAdapter<MetricData.Metric>
		implements GeneratedAdapter {
	private Gson gson;
	private FieldTypeResolver fieldType;
	private TypeTokenResolver typeToken;

	public MetricDataTypeAdapter(final Gson gson, final FieldTypeResolver fieldType, final TypeTokenResolver typeToken) {
		this.gson = gson;
		this.fieldType = fieldType;
		this.typeToken = typeToken;
	}

	@Override
	public final void write(final JsonWriter out, final MetricData.Metric value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			out.beginObject();


			out.endObject();
		}
	}

	@Override
	public final MetricData.Metric read(final JsonReader in) throws IOException {
		// A null token must be consumed with skipValue so the reader moves past it.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		} else {
			MetricData.Metric result = new MetricData.Metric();
			result.readFields(in, this.fieldType);
			return result;
		}
	}
}
