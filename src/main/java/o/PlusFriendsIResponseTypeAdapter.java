/*
 * Gson adapter that writes and reads the response bean through numeric field keys. The injected
 * name writer emits a field name for a number, and the id reader turns each incoming name into a
 * number that the read loop switches on. The data field is handled here with Gson's adapter for
 * the nested Data type, while every other field is passed to the bean's writeOtherFields and
 * readOtherField. A JSON null maps to a null bean in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * GSON TypeAdapter for {@link PlusFriendsIResponse}
 */
public final class PlusFriendsIResponseTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
	/** Delegated GSON */
	private Gson gson;

	/** Delegated reader */
	private JsonFieldIdReader fieldIdReader;

	/** Delegated writer */
	private JsonFieldNameWriter fieldWriter;

	/**
	 * Ctor
	 *
	 * @param gson       GSON
	 * @param fieldIdReader reader
	 * @param fieldWriter    writer
	 */
	public PlusFriendsIResponseTypeAdapter(final Gson gson, final JsonFieldIdReader fieldIdReader, final JsonFieldNameWriter fieldWriter) {
		this.gson = gson;
		this.fieldIdReader = fieldIdReader;
		this.fieldWriter = fieldWriter;
	}

	@Override
	public final void write(final JsonWriter out, final Object source) throws IOException {
		if (source == null) {
			out.nullValue();
			return;
		}

		final PlusFriendsIResponse bean = (PlusFriendsIResponse) source;

		final Gson currentGson = gson;
		final JsonFieldNameWriter nameWriter = fieldWriter;

		out.beginObject();

		// the "data" field
		nameWriter.writeFieldName(out, 272);
        GsonAdapters.adapterFor(currentGson, PlusFriendsIResponse.Data.class, bean.data).write(out, bean.data);

		// The bean writes its remaining fields after data, inside the same JSON object.
		bean.writeOtherFields(currentGson, out, nameWriter);

		out.endObject();
	}

	@Override
	public final Object read(final JsonReader in) throws IOException {
		// A top-level null is consumed with skipValue so the reader moves past it.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		final PlusFriendsIResponse instance = new PlusFriendsIResponse();

		final Gson currentGson = gson;
		final JsonFieldIdReader idReader = fieldIdReader;

		in.beginObject();

		while (in.hasNext()) {
			final int fieldId = idReader.readFieldId(in);
            // Peeked before the switch so the data case can tell a JSON null, which is consumed
            // with nextNull, from a value to decode.
            final boolean copyCondition = in.peek() != JsonToken.NULL;
			switch (fieldId) {
				// the "data" field
				case 25:
                    if (copyCondition) {
                        instance.data = currentGson.getAdapter(PlusFriendsIResponse.Data.class)
                                .read(in);
                    } else {
                        instance.data = null;
                        in.nextNull();
                    }
					break;
				// Any other id goes to the bean, which is handed the reader positioned at that
				// field's value.
				default:
					instance.readOtherField(currentGson, in, fieldId);
					break;
			}
		}

		in.endObject();


		return instance;
	}
}
