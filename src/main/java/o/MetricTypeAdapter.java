/*
 * Gson adapter for metric objects. Writing emits either a JSON null or an empty object, whatever
 * the metric holds. Reading consumes a null token or builds a new metric that parses its own
 * fields with the stored reader helper.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MetricTypeAdapter extends JsonTypeAdapter implements JsonTypeAdapterFactory {

	private com.google.gson.Gson gson;
	private ReaderHelper readerHelper;
	private TypeInfo typeInfo;

	public MetricTypeAdapter(com.google.gson.Gson gson, ReaderHelper readerHelper, TypeInfo typeInfo) {
		this.gson = gson;
		this.readerHelper = readerHelper;
		this.typeInfo = typeInfo;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if (value == null) {
			writer.nullValue();
		} else {
			// The value must be a metric; it is written as an empty object.
			MetricSerializers.Metric metric = (MetricSerializers.Metric) value;
			writer.beginObject();
			writer.endObject();
		}
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
		MetricSerializers.Metric metric;
		// Checks the next token without consuming it, so the non-null branch still sees the whole
		// value.
		if (reader.peek() == JsonToken.NULL) {
			metric = null;
			// The null token must still be consumed so the reader moves past it.
			reader.skipValue();
		} else {
			metric = new MetricSerializers.Metric();
			metric.readFrom(reader, this.readerHelper);
		}

		return metric;
	}
}
