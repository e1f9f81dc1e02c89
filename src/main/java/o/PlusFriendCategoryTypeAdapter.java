/*
 * Gson adapter that maps a plus-friends category to a JSON object keyed by numeric field ids
 * instead of names. write emits the featured list, the friends list, id and name in that order,
 * each preceded by a field id from JsonFieldWriter. read loops over the members, resolves each id
 * with FieldIdReader, fills a fresh Category and skips ids it does not recognise. Both lists go
 * through PlusFriendItemListTypeToken so their element type survives erasure.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class PlusFriendCategoryTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldIdReader fieldIdReader;

    private JsonFieldWriter jsonFieldWriter;

    public PlusFriendCategoryTypeAdapter(Gson gson, FieldIdReader fieldIdReader, JsonFieldWriter jsonFieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.jsonFieldWriter = jsonFieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, java.lang.Object value) throws java.io.IOException {
        // A null category is written as JSON null, matching how read handles null.
        if(value == null)
        {
            writer.nullValue();
            return;
        }

        PlusFriendsResponse.Data.Category category = (PlusFriendsResponse.Data.Category)value;
        Gson gson = this.gson;

        JsonFieldWriter jsonFieldWriter = this.jsonFieldWriter;
        writer.beginObject();

        if((Object) category != category.featuredFriends){
            java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem> featuredFriends = category.featuredFriends;
            jsonFieldWriter.writeFieldId(writer,486);
            // The list type token lets Gson serialise each PlusFriendItem with that type's own
            // adapter.
            TypeAdapterLookup.adapterFor(gson, new PlusFriendItemListTypeToken(), featuredFriends).write(writer, featuredFriends);
        }
        if((Object) category != category.friends){
            java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem> friends = category.friends;
            jsonFieldWriter.writeFieldId(writer,22);
            TypeAdapterLookup.adapterFor(gson, new PlusFriendItemListTypeToken(), friends).write(writer, friends);
        }

        // id and name are written unconditionally, after the two lists.
        java.lang.Long id = category.id;
        jsonFieldWriter.writeFieldId(writer,122);
        TypeAdapterLookup.adapterFor(gson, long.class, id).write(writer, id);

        java.lang.String name = category.name;
        jsonFieldWriter.writeFieldId(writer,39);
        TypeAdapterLookup.adapterFor(gson, String.class, category.name).write(writer, category.name);

        writer.endObject();
    }

    @Override
    public final java.lang.Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // Consumes a top-level null and returns null instead of an empty Category.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PlusFriendsResponse.Data.Category category = new PlusFriendsResponse.Data.Category();


        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        int $$fieldId;
        boolean $$hasValue;
        while (reader.hasNext()) {
            // Example: for a member resolving to 398 with a string value, the loop reads it into
            // name with the String adapter. An id outside the four cases goes to skipValue.
            $$fieldId = fieldIdReader.readFieldId(reader);
            // Each branch either reads a value or consumes a null token, so every member advances
            // the reader by exactly one value.
            $$hasValue = reader.peek() != JsonToken.NULL;

            switch($$fieldId) {

                case 353: {
                    if ($$hasValue) {
                        // The token carries the generic List<PlusFriendItem> type,
                        // so Gson picks the element adapter for PlusFriendItem.
                        java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem> featuredFriends = gson.<java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem>>getAdapter(new PlusFriendItemListTypeToken()).read(reader);
                        category.featuredFriends = featuredFriends;
                    }
                    else {
                        // If the same id appears twice, the later member wins, and a later null
                        // sets the list to null.
                        category.featuredFriends = null;
                        reader.nextNull();
                    }

                    break;
                }
                case 793: {
                    if ($$hasValue) {
                        java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem> friends = gson.<java.util.List<com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem>>getAdapter(new PlusFriendItemListTypeToken()).read(reader);
                        category.friends = friends;                    }
                    else {
                        category.friends = null;
                        reader.nextNull();
                    }

                    break;
                }
                case 634: {
                    if ($$hasValue) {
                        // Read as a boxed Long and then unboxed into id.
                        java.lang.Long id = (Long)gson.getAdapter(Long.class).read(reader);
                        category.id = id.longValue();
                    }
                    else {

                        // A null id only consumes the token, so id keeps the value a new Category
                        // starts with.
                        reader.nextNull();
                    }

                    break;
                }
                case 398: {
                    if ($$hasValue) {
                        java.lang.String name = (String)gson.getAdapter(String.class).read(reader);
                        category.name = name;
                    }
                    else {
                        category.name = null;
                        reader.nextNull();
                    }

                    break;
                }

                default: {
                    // Skips the whole value, including nested arrays or objects, so unknown
                    // members are tolerated.
                    reader.skipValue();
                    break;
                }
            }
        }
        // endObject needs every member to have been consumed by the loop. Returning before it
        // would leave the reader inside the object.
        reader.endObject();
        return category;
    }


}
