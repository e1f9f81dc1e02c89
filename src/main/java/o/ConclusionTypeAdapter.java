/*
 * Converts Conclusion objects to and from JSON for Gson, with keys handled by injected helpers
 * instead of literal strings. write emits all nine fields in a fixed order, passing a numeric id
 * to the name writer before each value and writing the value through an adapter obtained from
 * TypedValuesMotionScene. read asks the name reader for an id per key and switches on it, filling
 * a fresh Conclusion. The ids written and the ids matched when reading form separate sets, for
 * example avgBuyPrice is 451 on write and 904 on read, so a new field needs an entry in both.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.model.response.league.Conclusion;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** 
 * Field names are written and looked up through numeric ids.
 * 
 */
public final class ConclusionTypeAdapter extends TypeAdapter implements GeneratedAdapter {
	private com.google.gson.Gson gson;

	/**
	 * Maps each incoming key to the id that read switches on.
	 */
	private FieldNameReader nameLookup;

	/**
	 * Receives the writer and an id before each value is written.
	 */
	private AdapterFieldNameWriter nameWriter;

	public ConclusionTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameLookup, AdapterFieldNameWriter nameWriter) {
		this.gson = gson;
		this.nameLookup = nameLookup;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(com.google.gson.stream.JsonWriter writer, Object item) throws java.io.IOException {
		// A null Conclusion becomes a JSON null and no object is opened.
		if (item == null) {
			writer.nullValue();
			return;
		}
		final Conclusion value = (Conclusion) item;

		final com.google.gson.Gson gson = this.gson;
		final AdapterFieldNameWriter nameWriter = this.nameWriter;

		writer.beginObject();

		nameWriter.isValidPerfMetric(writer, 451);
		TypedValuesMotionScene.adapterFor(gson, double.class, value.avgBuyPrice).write(writer, value.avgBuyPrice);

		nameWriter.isValidPerfMetric(writer, 758);
		TypedValuesMotionScene.adapterFor(gson, String.class, value.code).write(writer, value.code);

		nameWriter.isValidPerfMetric(writer, 867);
		TypedValuesMotionScene.adapterFor(gson, String.class, value.createdAt).write(writer, value.createdAt);

		nameWriter.isValidPerfMetric(writer, 122);
		TypedValuesMotionScene.adapterFor(gson, long.class, value.id).write(writer, value.id);

		nameWriter.isValidPerfMetric(writer, 745);
		TypedValuesMotionScene.adapterFor(gson, long.class, value.investmentId).write(writer, value.investmentId);

		nameWriter.isValidPerfMetric(writer, 316);
		TypedValuesMotionScene.adapterFor(gson, String.class, value.korName).write(writer, value.korName);

		nameWriter.isValidPerfMetric(writer, 762);
		TypedValuesMotionScene.adapterFor(gson, double.class, value.price).write(writer, value.price);

		nameWriter.isValidPerfMetric(writer, 289);
		TypedValuesMotionScene.adapterFor(gson, double.class, value.qty).write(writer, value.qty);

		nameWriter.isValidPerfMetric(writer, 429);
		TypedValuesMotionScene.adapterFor(gson, String.class, value.side).write(writer, value.side);

		writer.endObject();
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
		// A JSON null is consumed and yields null rather than an empty Conclusion.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		final Conclusion type = new Conclusion();

		final com.google.gson.Gson gson = this.gson;
		final FieldNameReader nameLookup = this.nameLookup;

		reader.beginObject();

		while (reader.hasNext()) {
			int ordinal = nameLookup.readFieldId(reader);
			// True when the upcoming value is not JSON null; every case reads the value only then
			// and otherwise consumes the null.
			final boolean nextNull = reader.peek() != JsonToken.NULL;

			switch (ordinal) {
			case 904: {
				if (nextNull) {
					(type.avgBuyPrice) = (gson.getAdapter(Double.class)).read(reader).doubleValue();
				} else {
					// For the primitive fields a JSON null is just consumed, so the field keeps
					// whatever new Conclusion() set.
					reader.nextNull();
				}
				break;
			}

			case 577: {
				if (nextNull) {
					(type.code) = (gson.getAdapter(String.class)).read(reader);
				} else {
					(type.code) = null;
					// String fields, by contrast, are set to null explicitly.
					reader.nextNull();
				}
				break;
			}

			case 58: {
				if (nextNull) {
					(type.createdAt) = (gson.getAdapter(String.class)).read(reader);
				} else {
					(type.createdAt) = null;
					reader.nextNull();
				}
				break;
			}

			case 634: {
				if (nextNull) {
					(type.id) = (gson.getAdapter(Long.class)).read(reader).longValue();
				} else {
					reader.nextNull();
				}
				break;
			}

			case 651: {
				if (nextNull) {
					(type.investmentId) = (gson.getAdapter(Long.class)).read(reader).longValue();
				} else {
					reader.nextNull();
				}
				break;
			}

			case 455: {
				if (nextNull) {
					(type.korName) = (gson.getAdapter(String.class)).read(reader);
				} else {
					(type.korName) = null;
					reader.nextNull();
				}
				break;
			}

			case 871: {
				if (nextNull) {
					(type.price) = (gson.getAdapter(Double.class)).read(reader).doubleValue();
				} else {
					reader.nextNull();
				}
				break;
			}

			case 178: {
				if (nextNull) {
					(type.qty) = (gson.getAdapter(Double.class)).read(reader).doubleValue();
				} else {
					reader.nextNull();
				}
				break;
			}

			case 883: {
				if (nextNull) {
					(type.side) = (gson.getAdapter(String.class)).read(reader);
				} else {
					(type.side) = null;
					reader.nextNull();
				}
				break;
			}

			// Ids with no case, such as one for an unknown key, have their value skipped so extra
			// keys do not fail the read.
			default: {
				reader.skipValue();
				break;
			}
			}
		}

		reader.endObject();

		return type;
	}
}
