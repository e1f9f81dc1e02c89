/*
 * Converts setInlineImagePush objects to and from JSON objects through Gson's streaming
 * TypeAdapter contract. write emits one name-value pair per field in a fixed order. It asks the
 * stored AdapterFieldNameWriter to emit each name from a numeric id and hands each value to an
 * adapter returned by TypedValuesMotionScene.adapterFor. read goes the other way: the stored
 * FieldNameReader turns each incoming name into an int, and a switch on that int picks the field
 * and the Gson adapter for its type. The ids passed on write differ from the case labels on read,
 * so adding or renaming a field means editing both methods.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state that a read or write call changes. Because it extends the raw TypeAdapter type,
 * write takes Object and casts it, and read returns Object.
 */
public final class InlineImagePushTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used in both directions: read asks it for an adapter by class, and write passes it to
     * adapterFor along with each value.
     */
    private Gson gson;
    /**
     * Turns each JSON name into the int that the read switch branches on; a name mapped to an int
     * without a case is skipped.
     */
    private FieldNameReader nameIndexer;
    /**
     * Called before every value in write with a field's numeric id, so the JSON name that precedes
     * each value comes from here.
     */
    private AdapterFieldNameWriter fieldWriter;

    /**
     * Only stores the three references and checks none of them for null, so a missing helper fails
     * only when read or write first uses it.
     */
    public InlineImagePushTypeAdapter(Gson gson2, FieldNameReader bitsperelement, AdapterFieldNameWriter possiblyinnertype) {
        gson = gson2;
        nameIndexer = bitsperelement;
        fieldWriter = possiblyinnertype;
    }

    /**
     * Writes JSON null for a null object; otherwise writes one object holding all 28 fields in the
     * order below, including fields whose values are null. How a null field appears is left to the
     * adapter that adapterFor returns for it.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Without this check the field loads below would throw on a null object; returning here
        // also means the caller gets JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type, so this adapter only handles this
        // one class.
        setInlineImagePush setinlineimagepush = (setInlineImagePush) obj;
        Gson gson2 = gson;
        AdapterFieldNameWriter possiblyinnertype = fieldWriter;
        // Every name-value pair below must fall between this call and endObject at the end of the
        // method.
        jsonWriter.beginObject();
        java.lang.Double valueOf = setinlineimagepush.isValidPerfMetric;
        // The id is handed to the name writer before the value is written; JsonWriter requires a
        // name before each value inside an object, so swapping these two calls makes the value
        // write throw.
        possiblyinnertype.isValidPerfMetric(jsonWriter, 66);
        // The declared class here is the boxed Double.class, while a few fields further down pass
        // the primitive TYPE instead; in both forms the value itself goes to adapterFor too.
        TypedValuesMotionScene.adapterFor(gson2, java.lang.Double.class, valueOf).write(jsonWriter, valueOf);
        String str = setinlineimagepush.BuiltInFictitiousFunctionClassFactory;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 758);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str).write(jsonWriter, str);
        String str2 = setinlineimagepush.isCompatVectorFromResourcesEnabled;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 975);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str2).write(jsonWriter, str2);
        Integer num = setinlineimagepush.findIgnoreUnknownProperties;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 616);
        TypedValuesMotionScene.adapterFor(gson2, Integer.class, num).write(jsonWriter, num);
        Boolean bool = setinlineimagepush.updateCustomInfoIndex;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 755);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool).write(jsonWriter, bool);
        String str3 = setinlineimagepush.UserApiClientshippingAddresses1;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 730);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str3).write(jsonWriter, str3);
        String str4 = setinlineimagepush.UserApiClientshippingAddresses2;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 95);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str4).write(jsonWriter, str4);
        Boolean bool2 = setinlineimagepush.setIconSize;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 936);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool2).write(jsonWriter, bool2);
        Boolean bool3 = setinlineimagepush.unshareCollision;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 254);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool3).write(jsonWriter, bool3);
        // Here the name is written before the field is loaded into a local; the order of those two
        // steps does not matter, only that the name comes before the value write.
        possiblyinnertype.isValidPerfMetric(jsonWriter, 978);
        Boolean iosMarketParams = setinlineimagepush.setIosMarketParams;
        // Boolean.TYPE is the primitive boolean class, used for this field and for
        // ChannelKtcollect1, access43200 and TrieNode; these four are also the Boolean fields that
        // read leaves untouched on a JSON null.
        TypedValuesMotionScene.adapterFor(gson2, Boolean.TYPE, iosMarketParams).write(jsonWriter, iosMarketParams);
        possiblyinnertype.isValidPerfMetric(jsonWriter, 630);
        Boolean collect = setinlineimagepush.ChannelKtcollect1;
        TypedValuesMotionScene.adapterFor(gson2, Boolean.TYPE, collect).write(jsonWriter, collect);
        Boolean bool4 = setinlineimagepush.OverwritingInputMerger;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 148);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool4).write(jsonWriter, bool4);
        Boolean bool5 = setinlineimagepush.SeparatorsKtinsertEventSeparatorsseparatorState1;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 504);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool5).write(jsonWriter, bool5);
        Boolean bool6 = setinlineimagepush.setRepresentative;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 236);
        TypedValuesMotionScene.adapterFor(gson2, Boolean.class, bool6).write(jsonWriter, bool6);
        possiblyinnertype.isValidPerfMetric(jsonWriter, 878);
        Boolean access = setinlineimagepush.access43200;
        TypedValuesMotionScene.adapterFor(gson2, Boolean.TYPE, access).write(jsonWriter, access);
        possiblyinnertype.isValidPerfMetric(jsonWriter, 76);
        Boolean trieNode = setinlineimagepush.TrieNode;
        TypedValuesMotionScene.adapterFor(gson2, Boolean.TYPE, trieNode).write(jsonWriter, trieNode);
        String str5 = setinlineimagepush.accessgetDefaultAlphaAndScaleSpringp;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 886);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str5).write(jsonWriter, str5);
        String str6 = setinlineimagepush.isDecoratedIdentitySupported;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 203);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str6).write(jsonWriter, str6);
        // Long and Integer fields such as this one and findIgnoreUnknownProperties use the boxed
        // class, matching read, where a JSON null sets them to null.
        Long l = setinlineimagepush.getMaxElevation;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 480);
        TypedValuesMotionScene.adapterFor(gson2, Long.class, l).write(jsonWriter, l);
        possiblyinnertype.isValidPerfMetric(jsonWriter, 255);
        java.lang.Double schedule = setinlineimagepush.scheduleImpl;
        // Double.TYPE is used for scheduleImpl and UniquePredicate, the two fields that read sets
        // through doubleValue() and never sets to null.
        TypedValuesMotionScene.adapterFor(gson2, java.lang.Double.TYPE, schedule).write(jsonWriter, schedule);
        String str7 = setinlineimagepush.setSpanStyles;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 544);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str7).write(jsonWriter, str7);
        String str8 = setinlineimagepush.indexOfKeyframe;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 518);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str8).write(jsonWriter, str8);
        String str9 = setinlineimagepush.setViewTopMarginAndGravity;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 681);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str9).write(jsonWriter, str9);
        String str10 = setinlineimagepush.getPredefinedCategories;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 292);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str10).write(jsonWriter, str10);
        String str11 = setinlineimagepush.shortTermOverHeating;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 271);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str11).write(jsonWriter, str11);
        String str12 = setinlineimagepush.updateHead;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 727);
        TypedValuesMotionScene.adapterFor(gson2, String.class, str12).write(jsonWriter, str12);
        Long l2 = setinlineimagepush.DeleteKt;
        possiblyinnertype.isValidPerfMetric(jsonWriter, 57);
        TypedValuesMotionScene.adapterFor(gson2, Long.class, l2).write(jsonWriter, l2);
        possiblyinnertype.isValidPerfMetric(jsonWriter, 23);
        java.lang.Double unique = setinlineimagepush.UniquePredicate;
        TypedValuesMotionScene.adapterFor(gson2, java.lang.Double.TYPE, unique).write(jsonWriter, unique);
        // Closes the object opened at the start; without it the written document would be left
        // incomplete.
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON value into a new setInlineImagePush, or returns null for JSON null. Fields
     * are filled in the order their names arrive, not in write's order. A name that appears twice
     * leaves the later value in place, and a field whose name is absent keeps whatever the
     * no-argument constructor gives it.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the reader is positioned after this
        // value for whatever the caller reads next.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Created before any name is read, so an empty object {} yields an instance holding only
        // constructor defaults.
        setInlineImagePush setinlineimagepush = new setInlineImagePush();
        Gson gson2 = gson;
        FieldNameReader bitsperelement = nameIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the name and yields its id. The value that follows is still unread at this
            // point, which is why the peek on the next line sees the value's token.
            int fieldIndex = bitsperelement.readFieldId(jsonReader);
            /* handle null values */
            boolean handleNullValue = jsonReader.peek() != JsonToken.NULL;

            // Example: for a name that maps to 7 followed by true, setRepresentative becomes
            // Boolean.TRUE; followed by null, it becomes null and the null token is consumed.
            switch (fieldIndex) {
                case 7:
                    if (handleNullValue) {
                        setinlineimagepush.setRepresentative = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.setRepresentative = null;
                        // nextNull must consume the null token; without it the loop's next
                        // readFieldId would meet a value where a name is expected, and the reader
                        // would throw.
                        jsonReader.nextNull();
                        break;
                    }

                case 12:
                    if (handleNullValue) {
                        setinlineimagepush.setIconSize = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.setIconSize = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 923:
                    if (handleNullValue) {
                        // isValidPerfMetric is the first pair write emits but arrives here under
                        // 923; read does not depend on the order of names in the input.
                        setinlineimagepush.isValidPerfMetric = gson2.getAdapter(java.lang.Double.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.isValidPerfMetric = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 102:
                    if (handleNullValue) {
                        setinlineimagepush.isCompatVectorFromResourcesEnabled = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.isCompatVectorFromResourcesEnabled = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 131:
                    if (handleNullValue) {
                        setinlineimagepush.UserApiClientshippingAddresses1 = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.UserApiClientshippingAddresses1 = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 134:
                    if (handleNullValue) {
                        setinlineimagepush.getPredefinedCategories = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.getPredefinedCategories = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 227:
                    if (handleNullValue) {
                        setinlineimagepush.setViewTopMarginAndGravity = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.setViewTopMarginAndGravity = null;
                        jsonReader.nextNull();
                        break;
                    }

                // For setIosMarketParams, a JSON null is consumed but the field is not assigned,
                // so it keeps its earlier value. The same holds for cases 460, 875 and 896, the
                // fields write declares as primitive boolean.
                case 262:
                    if (handleNullValue) {
                        setinlineimagepush.setIosMarketParams = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                case 265:
                    if (handleNullValue) {
                        setinlineimagepush.accessgetDefaultAlphaAndScaleSpringp = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.accessgetDefaultAlphaAndScaleSpringp = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 294:
                    if (handleNullValue) {
                        setinlineimagepush.isDecoratedIdentitySupported = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.isDecoratedIdentitySupported = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 319:
                    if (handleNullValue) {
                        setinlineimagepush.findIgnoreUnknownProperties = gson2.getAdapter(Integer.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.findIgnoreUnknownProperties = null;
                        jsonReader.nextNull();
                        break;
                    }

                // The value is read as a boxed Double and unwrapped with doubleValue(). The
                // adapter is only called when the token is not NULL, so the unwrap never sees
                // null. Example: a value of 1.5 stores 1.5, while null leaves UniquePredicate as
                // it was.
                case 342:
                    if (handleNullValue) {
                        setinlineimagepush.UniquePredicate = gson2.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                case 399:
                    if (handleNullValue) {
                        setinlineimagepush.indexOfKeyframe = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.indexOfKeyframe = null;
                        jsonReader.nextNull();
                        break;
                    }

                // Same unwrap as case 342; a JSON null leaves scheduleImpl unchanged.
                case 402:
                    if (handleNullValue) {
                        setinlineimagepush.scheduleImpl = gson2.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                case 428:
                    if (handleNullValue) {
                        setinlineimagepush.OverwritingInputMerger = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.OverwritingInputMerger = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 460:
                    if (handleNullValue) {
                        setinlineimagepush.ChannelKtcollect1 = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                case 466:
                    if (handleNullValue) {
                        setinlineimagepush.updateHead = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.updateHead = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 526:
                    if (handleNullValue) {
                        setinlineimagepush.updateCustomInfoIndex = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.updateCustomInfoIndex = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 577:
                    if (handleNullValue) {
                        setinlineimagepush.BuiltInFictitiousFunctionClassFactory = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.BuiltInFictitiousFunctionClassFactory = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 632:
                    if (handleNullValue) {
                        setinlineimagepush.DeleteKt = gson2.getAdapter(Long.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.DeleteKt = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 663:
                    if (handleNullValue) {
                        setinlineimagepush.SeparatorsKtinsertEventSeparatorsseparatorState1 = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.SeparatorsKtinsertEventSeparatorsseparatorState1 = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 672:
                    if (handleNullValue) {
                        setinlineimagepush.UserApiClientshippingAddresses2 = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.UserApiClientshippingAddresses2 = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 696:
                    if (handleNullValue) {
                        setinlineimagepush.setSpanStyles = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.setSpanStyles = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 860:
                    if (handleNullValue) {
                        setinlineimagepush.unshareCollision = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.unshareCollision = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 872:
                    if (handleNullValue) {
                        setinlineimagepush.shortTermOverHeating = gson2.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.shortTermOverHeating = null;
                        jsonReader.nextNull();
                        break;
                    }

                // TrieNode, like setIosMarketParams, ignores a JSON null and keeps its constructor
                // value.
                case 875:
                    if (handleNullValue) {
                        setinlineimagepush.TrieNode = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                case 891:
                    if (handleNullValue) {
                        setinlineimagepush.getMaxElevation = gson2.getAdapter(Long.class).read(jsonReader);
                        break;
                    } else {
                        setinlineimagepush.getMaxElevation = null;
                        jsonReader.nextNull();
                        break;
                    }

                case 896:
                    if (handleNullValue) {
                        setinlineimagepush.access43200 = gson2.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }

                // A name mapped to an id without a case is skipped together with its whole value,
                // nested objects or arrays included, so unknown keys do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop exits only when hasNext is false, so this consumes the closing brace of the
        // object before the instance is returned; input that ends early makes it throw instead.
        jsonReader.endObject();
        return setinlineimagepush;
    }
}
