/*
 * Converts TradingTrendsDeposits to and from a JSON object of four Long fields, with null mapped
 * to JSON null in both directions. Names are written through FieldNameWriter codes and read back
 * as integer ids from FieldIdReader. Each direction pairs its own numbers with valueOne through
 * valueFour: when reading, 604, 465, 713 and 46 map to valueOne through valueFour.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits;

public final class TradingTrendsDepositsTypeAdapter extends TypeAdapterBase implements TypeAdapterFactoryBase {
	private com.google.gson.Gson gson;
	private FieldIdReader fieldIdReader;
	private FieldNameWriter fieldNameWriter;


	public TradingTrendsDepositsTypeAdapter(com.google.gson.Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
		this.gson = paramGson;
		this.fieldIdReader = paramFieldIdReader;
		this.fieldNameWriter = paramFieldNameWriter;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if (value == null) {
			writer.nullValue();
		} else {
			// A non-null value must be a TradingTrendsDeposits, or the cast throws
			// ClassCastException.
			TradingTrendsDeposits deposits = (TradingTrendsDeposits) value;
			com.google.gson.Gson gson = this.gson;
			FieldNameWriter fieldNameWriter = this.fieldNameWriter;
			writer.beginObject();
			fieldNameWriter.writeName(writer, 959);
			Long fieldValue;
			// Each field is written through the adapter that AdapterLookup picks for Long.TYPE and
			// the field's value, in the order valueOne to valueFour.
			AdapterLookup.adapterFor(gson, Long.TYPE, fieldValue = deposits.valueOne).write(writer, fieldValue);
			fieldNameWriter.writeName(writer, 663);
			AdapterLookup.adapterFor(gson, Long.TYPE, fieldValue = deposits.valueTwo).write(writer, fieldValue);
			fieldNameWriter.writeName(writer, 839);
			AdapterLookup.adapterFor(gson, Long.TYPE, fieldValue = deposits.valueThree).write(writer, fieldValue);
			fieldNameWriter.writeName(writer, 955);
			AdapterLookup.adapterFor(gson, Long.TYPE, fieldValue = deposits.valueFour).write(writer, fieldValue);
			writer.endObject();
		}
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
		// A JSON null is consumed before returning, so the reader stays positioned after it.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		} else {
			TradingTrendsDeposits deposits = new TradingTrendsDeposits();
			com.google.gson.Gson gson = this.gson;
			FieldIdReader fieldIdReader = this.fieldIdReader;

			reader.beginObject();
			while (reader.hasNext()) {
				int fieldId = fieldIdReader.readFieldId(reader);
				// Nullness is peeked before the switch, so a known field holding null leaves its
				// property unset while the null token is consumed after the switch.
				boolean hasValue = reader.peek() != JsonToken.NULL;

				switch (fieldId) {
					case 46:
						if (!hasValue)
							break;
						deposits.valueFour = gson.getAdapter(Long.class).read(reader);
						continue;
					case 465:
						if (!hasValue)
							break;
						deposits.valueTwo = gson.getAdapter(Long.class).read(reader);
						continue;
					case 604:
						if (!hasValue)
							break;
						deposits.valueOne = gson.getAdapter(Long.class).read(reader);
						continue;
					case 713:
						if (!hasValue)
							break;
						deposits.valueThree = gson.getAdapter(Long.class).read(reader);
						continue;
					// An unknown id has its value skipped, so extra fields do not stop the read.
					default:
						reader.skipValue();
						continue;
				}

				// A known field holding JSON null.
				reader.nextNull();
			}

			reader.endObject();
			return deposits;
		}
	}

}
