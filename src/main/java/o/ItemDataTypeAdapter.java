/*
 * Converts ItemData objects to and from JSON objects for Gson. Writing puts each field under a key
 * that the FieldNameWriter produces from a numeric id, and hands the value to the adapter that
 * AdapterLookup picks. Reading asks the FieldIdReader for an int per key and routes it through a
 * switch to the matching field, decoding with Gson's adapter for that field's type. Both
 * directions share the Gson instance and the two helpers given to the constructor, and neither
 * changes the adapter's own fields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class ItemDataTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
		/**
		 * Turns each key read from JSON into the int that read() switches on; keys it turns into
		 * an unlisted number fall to the default branch.
		 */
		private FieldIdReader fieldIdReader;
		/**
		 * Emits the JSON key for a numeric id; write() calls it before every value it writes.
		 */
		private FieldNameWriter fieldNameWriter;
		/**
		 * Supplies the adapters for nested values (String, BigDecimal, Integer, EventLog,
		 * EventDetail) in both directions.
		 */
		private Gson gson;

		/**
		 * Emits one JSON object whose keys come out in the fixed order of the steps below, so
		 * reordering the steps changes the output key order; a null item becomes a JSON null
		 * rather than an empty object.
		 */
		@Override
		public final void write(JsonWriter jsonWriter, Object jsonValue) throws IOException {
			if (jsonValue == null) {
				jsonWriter.nullValue();
				return;
			}

			ItemData convertedJsonValue = (ItemData) jsonValue;

			Gson gson = this.gson;

			FieldNameWriter fieldNameWriter = this.fieldNameWriter;

			// Every key/value pair below must stay between this beginObject and the closing
			// endObject, since JsonWriter rejects names written outside an object.
			jsonWriter.beginObject();

			String fieldId = convertedJsonValue.name;
			fieldNameWriter.writeFieldName(jsonWriter, 963 /* name */);
			// AdapterLookup receives both the declared type and the current value, so the adapter
			// chosen may depend on the value; the same pattern repeats for each field below.
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.name).write(jsonWriter, convertedJsonValue.name);

			String fieldId1 = convertedJsonValue.description;
			fieldNameWriter.writeFieldName(jsonWriter, 334 /* description */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.description).write(jsonWriter, convertedJsonValue.description);

			String fieldId2 = convertedJsonValue.code;
			fieldNameWriter.writeFieldName(jsonWriter, 793 /* code */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.code).write(jsonWriter, convertedJsonValue.code);

			String fieldId3 = convertedJsonValue.market;
			fieldNameWriter.writeFieldName(jsonWriter, 111 /* market */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.market).write(jsonWriter, convertedJsonValue.market);

			String fieldId4 = convertedJsonValue.currency;
			fieldNameWriter.writeFieldName(jsonWriter, 685 /* currency */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.currency).write(jsonWriter, convertedJsonValue.currency);

			String fieldId5 = convertedJsonValue.url;
			fieldNameWriter.writeFieldName(jsonWriter, 583 /* url */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.url).write(jsonWriter, convertedJsonValue.url);

			if (convertedJsonValue != convertedJsonValue.primaryLog) {
				fieldNameWriter.writeFieldName(jsonWriter, 620 /* primaryLog */);
				AdapterLookup.adapterFor(gson, EventLog.class, convertedJsonValue.primaryLog).write(jsonWriter, convertedJsonValue.primaryLog);
			}

			if (convertedJsonValue != convertedJsonValue.secondaryLog) {
				fieldNameWriter.writeFieldName(jsonWriter, 615 /* secondaryLog */);
				AdapterLookup.adapterFor(gson, EventLog.class, convertedJsonValue.secondaryLog).write(jsonWriter, convertedJsonValue.secondaryLog);
			}

			if (convertedJsonValue != convertedJsonValue.tertiaryLog) {
				fieldNameWriter.writeFieldName(jsonWriter, 297 /* tertiaryLog */);
				AdapterLookup.adapterFor(gson, EventLog.class, convertedJsonValue.tertiaryLog).write(jsonWriter, convertedJsonValue.tertiaryLog);
			}

			String fieldId6 = convertedJsonValue.title;
			fieldNameWriter.writeFieldName(jsonWriter, 726 /* title */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.title).write(jsonWriter, convertedJsonValue.title);

			if (convertedJsonValue != convertedJsonValue.price) {
				fieldNameWriter.writeFieldName(jsonWriter, 762 /* price */);
				AdapterLookup.adapterFor(gson, BigDecimal.class, convertedJsonValue.price).write(jsonWriter, convertedJsonValue.price);
			}

			// count is a primitive, looked up under int.class rather than a boxed type, and is
			// written on every call.
			fieldNameWriter.writeFieldName(jsonWriter, 267 /* count */);
			AdapterLookup.adapterFor(gson, int.class, convertedJsonValue.count).write(jsonWriter, convertedJsonValue.count);

			String fieldId7 = convertedJsonValue.label;
			fieldNameWriter.writeFieldName(jsonWriter, 599 /* label */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.label).write(jsonWriter, convertedJsonValue.label);

			String fieldId8 = convertedJsonValue.tag;
			fieldNameWriter.writeFieldName(jsonWriter, 459 /* tag */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.tag).write(jsonWriter, convertedJsonValue.tag);

			if (convertedJsonValue != convertedJsonValue.detail) {
				fieldNameWriter.writeFieldName(jsonWriter, 12 /* detail */);
				AdapterLookup.adapterFor(gson, EventDetail.class, convertedJsonValue.detail).write(jsonWriter, convertedJsonValue.detail);
			}

			String fieldId9 = convertedJsonValue.memo;
			fieldNameWriter.writeFieldName(jsonWriter, 44 /* memo */);
			AdapterLookup.adapterFor(gson, String.class, convertedJsonValue.memo).write(jsonWriter, convertedJsonValue.memo);

			jsonWriter.endObject();
		}

		/**
		 * Builds a fresh ItemData from keys in whatever order they arrive; fields whose keys are
		 * absent keep the values new ItemData() gave them. A top-level JSON null is consumed and
		 * yields null rather than an item.
		 */
		@Override
		public final Object read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.skipValue();
				return null;
			}

			ItemData newValue = new ItemData();

			Gson gson = this.gson;

			FieldIdReader fieldIdReader = this.fieldIdReader;

			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				// The number comes from the key alone and is matched only against this switch;
				// write() passes different numbers for the same field names, so values from one
				// method cannot be reused in the other.
				int fieldId = fieldIdReader.readFieldId(jsonReader);

				// After the key has been read, peek sees the value token; checking once here lets
				// each case choose between decoding a value and consuming a null.
				boolean peek = jsonReader.peek() != JsonToken.NULL;

				switch (fieldId) {

					case 195 /* name */: {
						if (peek) {
							String read = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.name = read;
						} else {
							// An explicit JSON null clears the field, and nextNull must still
							// consume the null token, otherwise the next hasNext or readFieldId
							// would meet a value where a key is expected.
							newValue.name = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 141 /* description */: {
						if (peek) {
							String read1 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.description = read1;
						} else {
							newValue.description = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 673 /* code */: {
						if (peek) {
							String read2 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.code = read2;
						} else {
							newValue.code = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 761 /* market */: {
						if (peek) {
							String read3 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.market = read3;
						} else {
							newValue.market = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 747 /* currency */: {
						if (peek) {
							String read4 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.currency = read4;
						} else {
							newValue.currency = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 341 /* url */: {
						if (peek) {
							String read5 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.url = read5;
						} else {
							newValue.url = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 662 /* primaryLog */: {
						if (peek) {
							EventLog read6 = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
							newValue.primaryLog = read6;
						} else {
							newValue.primaryLog = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 614 /* secondaryLog */: {
						if (peek) {
							EventLog read7 = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
							newValue.secondaryLog = read7;
						} else {
							newValue.secondaryLog = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 152 /* tertiaryLog */: {
						if (peek) {
							EventLog read8 = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
							newValue.tertiaryLog = read8;
						} else {
							newValue.tertiaryLog = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 645 /* title */: {
						if (peek) {
							String read9 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.title = read9;
						} else {
							newValue.title = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 871 /* price */: {
						if (peek) {
							BigDecimal read10 = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
							newValue.price = read10;
						} else {
							newValue.price = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 10 /* count */: {
						if (peek) {
							// The peek check above keeps a JSON null from reaching intValue(),
							// which would throw on a null Integer.
							int read11 = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
							newValue.count = read11;
						} else {
							// A primitive cannot hold null, so the null is only consumed and count
							// keeps its prior value; for example {"count":null} leaves whatever
							// new ItemData() set.
							jsonReader.nextNull();
						}
						break;
					}

					case 519 /* label */: {
						if (peek) {
							String read12 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.label = read12;
						} else {
							newValue.label = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 928 /* tag */: {
						if (peek) {
							String read13 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.tag = read13;
						} else {
							newValue.tag = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 224 /* detail */: {
						if (peek) {
							EventDetail read14 = (EventDetail) gson.getAdapter(EventDetail.class).read(jsonReader);
							newValue.detail = read14;
						} else {
							newValue.detail = null;
							jsonReader.nextNull();
						}
						break;
					}

					case 213 /* memo */: {
						if (peek) {
							String read15 = (String) gson.getAdapter(String.class).read(jsonReader);
							newValue.memo = read15;
						} else {
							newValue.memo = null;
							jsonReader.nextNull();
						}
						break;
					}

					// The whole value of an unlisted key is skipped, nested objects and arrays
					// included, so extra keys in the input do not stop parsing.
					default:
						jsonReader.skipValue();
						break;

				}
			}
			jsonReader.endObject();

			return (Object) newValue;
		}

		/**
		 * read and write use all three collaborators without null checks, so each must be non-null
		 * before either method runs.
		 */
		public ItemDataTypeAdapter(Gson gson, FieldIdReader fieldIdReader,
		                    FieldNameWriter fieldNameWriter) {
			this.gson = gson;
			this.fieldIdReader = fieldIdReader;
			this.fieldNameWriter = fieldNameWriter;
		}

	}
