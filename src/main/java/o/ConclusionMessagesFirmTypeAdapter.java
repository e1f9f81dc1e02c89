/*
 * Converts ConclusionMessagesFirm objects to and from JSON objects as a hand-written Gson adapter.
 * The firm has ten string fields and two string lists. write emits these fields in one fixed
 * order. It takes each property name from the FieldNameWriter by numeric id, and each value from
 * the adapter that RuntimeAdapters picks for the declared type and the value. read fills a fresh
 * instance from properties in any order. It asks the FieldNameSelector to turn each name into an
 * id and switches on that id. The Gson instance and both name helpers are set only in the
 * constructor and are shared by every call.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConclusionMessagesFirmTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
	/**
	 * Supplies the value adapters in both directions: read asks it directly through getAdapter,
	 * while write reaches it through RuntimeAdapters.
	 */
	private com.google.gson.Gson gson;
	/**
	 * Used only by read. The ids it returns differ from the ones write passes to the name writer;
	 * for example, name is matched as 398 but written as 39, so the two id tables must be changed
	 * separately.
	 */
	private FieldNameSelector fieldNameSelector;
	/**
	 * Used only by write, to emit a property name for each numeric id.
	 */
	private FieldNameWriter nameWriter;

	public ConclusionMessagesFirmTypeAdapter(final com.google.gson.Gson gson, final FieldNameSelector fieldNameSelector,final FieldNameWriter nameWriter) {
		this.gson = gson;
		this.fieldNameSelector=fieldNameSelector;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(final JsonWriter out, final Object value) throws IOException {
		// A null value becomes a bare JSON null and no object is opened.
		if (value == null) {
			out.nullValue();
			return;
		}
		// Any argument that is not a ConclusionMessagesFirm makes this cast throw
		// ClassCastException.
		final com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm conclusionMessagesFirm = (com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)value;
		final com.google.gson.Gson gson = this.gson;
		final FieldNameWriter nameWriter = this.nameWriter;
		out.beginObject();
		// Field names are written by numeric id through the name writer.
		{
			final String key = conclusionMessagesFirm._confirmationData;
			// Each property is a name followed by exactly one value, as JsonWriter requires. The
			// order of these blocks sets the property order in the output.
			nameWriter.writeName(out, 434);
			final Class<String> clazz = String.class;
			final String key2 = conclusionMessagesFirm._confirmationData;
			// RuntimeAdapters receives both the declared class and the value itself, so the
			// adapter chosen can depend on the value at hand.
			RuntimeAdapters.adapterFor(gson, clazz,key2).write(out, key2);
		}
		{
			final String key3 = conclusionMessagesFirm._installationData;
			nameWriter.writeName(out, 140);
			final Class<String> clazz2 = String.class;
			final String key4 = conclusionMessagesFirm._installationData;
			RuntimeAdapters.adapterFor(gson, clazz2,key4).write(out, key4);
		}
		if (conclusionMessagesFirm != conclusionMessagesFirm.availableSourceTypes) { {
			nameWriter.writeName(out, 572);
			// A type token is used for the list because String.class alone cannot express the
			// List<String> element type.
			final AvailableSourceTypesToken availableTypesToken = new AvailableSourceTypesToken();
			final java.util.List<String> key6 = conclusionMessagesFirm.availableSourceTypes;
			RuntimeAdapters.adapterFor(gson, availableTypesToken,key6).write(out, key6);
		}
		}{
			final String key7 = conclusionMessagesFirm.code;
			nameWriter.writeName(out, 758);
			final Class<String> clazz3 = String.class;
			final String key8 = conclusionMessagesFirm.code;
			RuntimeAdapters.adapterFor(gson, clazz3,key8).write(out, key8);
		}
		{
			final String key9 = conclusionMessagesFirm.mtsInitScheme;
			nameWriter.writeName(out, 825);
			final Class<String> clazz4 = String.class;
			final String key10 = conclusionMessagesFirm.mtsInitScheme;
			RuntimeAdapters.adapterFor(gson, clazz4,key10).write(out, key10);
		}
		{
			final String key11 = conclusionMessagesFirm.mtsRefScheme;
			nameWriter.writeName(out, 514);
			final Class<String> clazz5 = String.class;
			final String key12 = conclusionMessagesFirm.mtsRefScheme;
			RuntimeAdapters.adapterFor(gson, clazz5,key12).write(out, key12);
		}
		{
			final String key13 = conclusionMessagesFirm.name;
			nameWriter.writeName(out, 39);
			final Class<String> clazz6 = String.class;
			final String key14 = conclusionMessagesFirm.name;
			RuntimeAdapters.adapterFor(gson, clazz6,key14).write(out, key14);
		}
		{
			final String key15 = conclusionMessagesFirm.phoneNumber;
			nameWriter.writeName(out, 141);
			final Class<String> clazz7 = String.class;
			final String key16 = conclusionMessagesFirm.phoneNumber;
			RuntimeAdapters.adapterFor(gson, clazz7,key16).write(out, key16);
		}
		if (conclusionMessagesFirm != conclusionMessagesFirm.registeredSourceTypes) { {
			nameWriter.writeName(out, 860);
			final RegisteredSourceTypesToken registeredTypesToken = new RegisteredSourceTypesToken();
			final java.util.List<String> key18 = conclusionMessagesFirm.registeredSourceTypes;
			RuntimeAdapters.adapterFor(gson, registeredTypesToken,key18).write(out, key18);
		}
		}{
			final String key19 = conclusionMessagesFirm.securityFirmKey;
			nameWriter.writeName(out, 260);
			final Class<String> clazz8 = String.class;
			final String key20 = conclusionMessagesFirm.securityFirmKey;
			RuntimeAdapters.adapterFor(gson, clazz8,key20).write(out, key20);
		}
		{
			final String key21 = conclusionMessagesFirm.shortName;
			nameWriter.writeName(out, 248);
			final Class<String> clazz9 = String.class;
			final String key22 = conclusionMessagesFirm.shortName;
			RuntimeAdapters.adapterFor(gson, clazz9,key22).write(out, key22);
		}
		{
			final String key23 = conclusionMessagesFirm.token;
			nameWriter.writeName(out, 265);
			final Class<String> clazz10 = String.class;
			final String key24 = conclusionMessagesFirm.token;
			RuntimeAdapters.adapterFor(gson, clazz10,key24).write(out, key24);
		}
		// Closes the object opened by beginObject above, after the last property, token.
		out.endObject();
	}

	/**
	 * Accepts either a JSON null or an object; any other token makes beginObject throw.
	 */
	@Override
	public final Object read(final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			// skipValue consumes the null, so the caller's reader ends up past this value.
			in.skipValue();
			return null;
		}
		// Properties absent from the input keep whatever values the no-argument constructor gives
		// them.
		Object instance = new com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm();
		final com.google.gson.Gson gson = this.gson;
		final FieldNameSelector fieldNameSelector = this.fieldNameSelector;
		in.beginObject();
		while (in.hasNext()) {
			// selectField must consume the property name and return its id, so that the peek below
			// sees the value token. For example, a null value under the name matched as 577 sets
			// code to null.
			final int fieldId = fieldNameSelector.selectField(in);
			// b is true for any value token other than JSON null, including strings, arrays and
			// objects, which the chosen adapter then has to accept.
			final boolean b = in.peek() != JsonToken.NULL;
			// A JSON null clears the field and is consumed with nextNull().
			switch (fieldId) {
				// Case order has no effect. If the same property appears twice, the later value
				// overwrites the earlier one.
				case 398: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).name = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).name = null;
						in.nextNull();
					}
					continue;
				}
				case 577: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).code = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).code = null;
						in.nextNull();
					}
					continue;
				}
				case 609: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).mtsInitScheme = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).mtsInitScheme = null;
						in.nextNull();
					}
					continue;
				}
				case 95: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance)._confirmationData = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance)._confirmationData = null;
						in.nextNull();
					}
					continue;
				}
				// The whole list is read by the adapter for its type token, in the same way as
				// registeredSourceTypes under id 164.
				case 587: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).availableSourceTypes = gson.getAdapter(new AvailableSourceTypesToken()).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).availableSourceTypes = null;
						in.nextNull();
					}
					continue;
				}
				case 422: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).securityFirmKey = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).securityFirmKey = null;
						in.nextNull();
					}
					continue;
				}
				case 565: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).mtsRefScheme = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).mtsRefScheme = null;
						in.nextNull();
					}
					continue;
				}
				case 303: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).phoneNumber = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).phoneNumber = null;
						in.nextNull();
					}
					continue;
				}
				case 164: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).registeredSourceTypes = gson.getAdapter(new RegisteredSourceTypesToken()).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).registeredSourceTypes = null;
						in.nextNull();
					}
					continue;
				}
				case 719: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).shortName = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).shortName = null;
						in.nextNull();
					}
					continue;
				}
				case 284: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance)._installationData = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance)._installationData = null;
						in.nextNull();
					}
					continue;
				}
				case 756: {
					if (b) {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).token = gson.getAdapter(String.class).read(in);
					}
					else {
						((com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm)instance).token = null;
						in.nextNull();
					}
					continue;
				}
				// Any id without a case has its value skipped, nested content included, so extra
				// properties do not fail the read.
				default: {
					in.skipValue();
				}
				continue;
			}
		}
		// Reached only when hasNext reports no more properties; this consumes the closing brace.
		in.endObject();
		// The filled instance is returned as Object because read is declared that way.
		return instance;
	}
}
