/*
 * Gson type adapter that converts a search response's Data between JSON and objects, passing
 * numeric field ids to the injected name writer and reader. Writing emits current page, list,
 * total count and total pages in that order; reading accepts fields in any order, dispatches on
 * the id and skips unknown ids. A JSON null stands for a null Data in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class PlusFriendsSearchResponseDataTypeAdapter extends TypeAdapter implements OptimizedAdapter {

	private com.google.gson.Gson gson;
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;

	public PlusFriendsSearchResponseDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
		this.gson = gson;
		this.fieldNameReader = fieldNameReader;
		this.fieldNameWriter = fieldNameWriter;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if (value == null) {
			writer.nullValue();
		} else {
			PlusFriendsSearchResponse.Data data = (PlusFriendsSearchResponse.Data) value;
			com.google.gson.Gson gson = this.gson;
			FieldNameWriter nameWriter = this.fieldNameWriter;
			writer.beginObject();
			// field names are written as numeric ids
			nameWriter.writeFieldName(writer, 295);
			// Integer.TYPE is the primitive int class; it and the value select the adapter used to
			// write the field.
			Class<Integer> intType = Integer.TYPE;
			Integer fieldValue = data.currentPage;
			RuntimeAdapterLookup.getAdapter(gson, intType, fieldValue).write(writer, fieldValue);
			if (value != data.list) {
				nameWriter.writeFieldName(writer, 863);
				PlusFriendItemListTypeToken listType = new PlusFriendItemListTypeToken();
				List<PlusFriendItem> list = data.list;
				RuntimeAdapterLookup.getAdapter(gson, listType, list).write(writer, list);
			}
			nameWriter.writeFieldName(writer, 219);
			intType = Integer.TYPE;
			fieldValue = data.totalCount;
			RuntimeAdapterLookup.getAdapter(gson, intType, fieldValue).write(writer, fieldValue);
			nameWriter.writeFieldName(writer, 645);
			intType = Integer.TYPE;
			fieldValue = data.totalPages;
			RuntimeAdapterLookup.getAdapter(gson, intType, fieldValue).write(writer, fieldValue);
			writer.endObject();
		}
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		} else {
			PlusFriendsSearchResponse.Data data = new PlusFriendsSearchResponse.Data();
			com.google.gson.Gson gson = this.gson;
			FieldNameReader nameReader = this.fieldNameReader;
			reader.beginObject();
			while (true) {
				boolean hasNext = reader.hasNext();
				if (hasNext) {
					// field names are read as numeric ids
					int fieldId = nameReader.readFieldId(reader);
					// Checked before dispatch because reading a JSON null would yield a null
					// Integer and intValue would then throw.
					boolean notNull = reader.peek() != JsonToken.NULL;
					switch (fieldId) {
						case 57:
							if (notNull) {
								PlusFriendItemListTypeToken listType = new PlusFriendItemListTypeToken();
								data.list = (List) gson.getAdapter(listType).read(reader);
								continue;
							}
							// A JSON null sets list to null; the break then reaches nextNull to
							// consume the token.
							data.list = null;
							break;
						case 297:
							if (notNull) {
								data.currentPage = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
								continue;
							}
							// A null int leaves the field at whatever value new Data() gave it.
							break;
						case 371:
							if (notNull) {
								data.totalPages = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
								continue;
							}
							break;
						case 443:
							if (notNull) {
								data.totalCount = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
								continue;
							}
							break;
						default:
							// Unrecognised ids have their whole value, nested objects or arrays
							// included, skipped.
							reader.skipValue();
							continue;
					}
					// Reached only by the null cases; consumes the null token so the loop can read
					// the next name.
					reader.nextNull();
				} else {
					break;
				}
			}

			// All names in the object have been consumed at this point.
			reader.endObject();
			return data;
		}
	}
}
