/*
 * Converts DeleteTableEntries objects to and from JSON objects as a Gson TypeAdapter. write emits
 * the members in one fixed order, calling nameWriter with a per-member number before each value
 * and taking each value's adapter from TypedValuesMotionScene.adapterFor. read accepts the members
 * in any order, turns each member name into a number through fieldNameResolver and dispatches on
 * that number in a switch. Both directions use the Gson instance given to the constructor. Each of
 * the fifteen List<String> members has its own type-token class, and write and read use the same
 * class for that member.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Raw TypeAdapter: values come in and go out as Object, so write casts its argument to
 * DeleteTableEntries and read returns a new one typed as Object.
 */
public final class DeleteTableEntriesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used by both directions: write passes it to adapterFor, and read asks it for adapters
     * directly.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to turn each member name into the case number the switch dispatches on.
     */
    private FieldNameReader fieldNameResolver;
    /**
     * Used only by write, called before every value with a fixed per-member number.
     */
    private AdapterFieldNameWriter nameWriter;

    /**
     * Stores the three collaborators as given; no argument is checked here.
     */
    public DeleteTableEntriesTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameResolver, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes one JSON object whose member order is fixed by the sequence of statements below. The
     * 18 Boolean and 4 Integer members are always written. Each String and List member sits inside
     * an if-block and is written only when that block's check passes, so the object holds between
     * 22 and 40 members.
     */
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object becomes the JSON null literal instead of an object, and read maps that
        // literal back to null, so null round-trips.
        if (object == null) {
            writer.nullValue();
            return;
        }
        // Any other non-null type handed to this adapter fails here with a ClassCastException.
        DeleteTableEntries entries = (DeleteTableEntries) object;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        // Every value write below happens between this beginObject and the endObject at the end,
        // so an exception thrown partway leaves the writer inside an unfinished object.
        writer.beginObject();
        // Each value is preceded by a call to nameWriter.isValidPerfMetric with the writer and a
        // fixed number, in the position where JsonWriter requires an object member's name; a
        // different number is passed for each member.
        nameWriter.isValidPerfMetric(writer, 715);
        Boolean flag = entries.findIgnoreUnknownProperties;
        // Booleans go to TypedValuesMotionScene.adapterFor with the primitive boolean.class and
        // the boxed value itself, and the adapter it returns writes that value; the Integer
        // members use the same pattern with int.class.
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag).write(writer, flag);
        // The name call and the value write sit inside the same guarded block, so they run
        // together or not at all and a skipped member never leaves a name without a value.
        if (entries != entries.BuiltInFictitiousFunctionClassFactory) {
            nameWriter.isValidPerfMetric(writer, 335);
            // A fresh token instance is built on every write and carries the List<String> type to
            // adapterFor; read passes the same token class to gson.getAdapter for this member.
            TripleSerializer listType = new TripleSerializer();
            java.util.List<String> list = entries.BuiltInFictitiousFunctionClassFactory;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        // The (Object) cast is what lets javac accept a reference comparison between a
        // DeleteTableEntries and a String; without it this line does not compile. The other two
        // String members use the same form.
        if ((Object) entries != entries.isValidPerfMetric) {
            nameWriter.isValidPerfMetric(writer, 209);
            String string = entries.isValidPerfMetric;
            TypedValuesMotionScene.adapterFor(gson, String.class, string).write(writer, string);
        }
        if (entries != entries.isCompatVectorFromResourcesEnabled) {
            nameWriter.isValidPerfMetric(writer, 306);
            CombinedFutureCombinedFutureInterruptibleTask listType = new CombinedFutureCombinedFutureInterruptibleTask();
            java.util.List<String> list = entries.isCompatVectorFromResourcesEnabled;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.ProtoBufTypeBuilder) {
            nameWriter.isValidPerfMetric(writer, 328);
            BaseNodeDeserializer listType = new BaseNodeDeserializer();
            java.util.List<String> list = entries.ProtoBufTypeBuilder;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if ((Object) entries != entries.setIconSize) {
            nameWriter.isValidPerfMetric(writer, 890);
            String string = entries.setIconSize;
            TypedValuesMotionScene.adapterFor(gson, String.class, string).write(writer, string);
        }
        // Eleven Boolean members follow with no guard, so each is written on every call.
        nameWriter.isValidPerfMetric(writer, 155);
        Boolean flag1 = entries.UserApiClientshippingAddresses2;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag1).write(writer, flag1);
        nameWriter.isValidPerfMetric(writer, 679);
        Boolean flag2 = entries.UserApiClientshippingAddresses1;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag2).write(writer, flag2);
        nameWriter.isValidPerfMetric(writer, 182);
        Boolean flag3 = entries.unshareCollision;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag3).write(writer, flag3);
        nameWriter.isValidPerfMetric(writer, 939);
        Boolean flag4 = entries.updateCustomInfoIndex;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag4).write(writer, flag4);
        nameWriter.isValidPerfMetric(writer, 570);
        Boolean flag5 = entries.ChannelKtcollect1;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag5).write(writer, flag5);
        nameWriter.isValidPerfMetric(writer, 118);
        Boolean flag6 = entries.OverwritingInputMerger;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag6).write(writer, flag6);
        nameWriter.isValidPerfMetric(writer, 463);
        Boolean flag7 = entries.SeparatorsKtinsertEventSeparatorsseparatorState1;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag7).write(writer, flag7);
        nameWriter.isValidPerfMetric(writer, 142);
        Boolean flag8 = entries.setIosMarketParams;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag8).write(writer, flag8);
        nameWriter.isValidPerfMetric(writer, 908);
        Boolean flag9 = entries.setRepresentative;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag9).write(writer, flag9);
        nameWriter.isValidPerfMetric(writer, 923);
        Boolean flag10 = entries.getMaxElevation;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag10).write(writer, flag10);
        nameWriter.isValidPerfMetric(writer, 168);
        Boolean flag11 = entries.TrieNode;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag11).write(writer, flag11);
        // Nine guarded List members follow, each with its own token class, which is also the one
        // read uses for that member.
        if (entries != entries.accessgetDefaultAlphaAndScaleSpringp) {
            nameWriter.isValidPerfMetric(writer, 670);
            NewInstanceSchemaLite listType = new NewInstanceSchemaLite();
            java.util.List<String> list = entries.accessgetDefaultAlphaAndScaleSpringp;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.access43200) {
            nameWriter.isValidPerfMetric(writer, 965);
            weakKeys listType = new weakKeys();
            java.util.List<String> list = entries.access43200;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.isDecoratedIdentitySupported) {
            nameWriter.isValidPerfMetric(writer, 233);
            reenqueueInAppMessage listType = new reenqueueInAppMessage();
            java.util.List<String> list = entries.isDecoratedIdentitySupported;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.setViewTopMarginAndGravity) {
            nameWriter.isValidPerfMetric(writer, 644);
            getCompositingStrategy__NrFUSI listType = new getCompositingStrategy__NrFUSI();
            java.util.List<String> list = entries.setViewTopMarginAndGravity;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.setSpanStyles) {
            nameWriter.isValidPerfMetric(writer, 74);
            getTypeParameterList listType = new getTypeParameterList();
            java.util.List<String> list = entries.setSpanStyles;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.scheduleImpl) {
            nameWriter.isValidPerfMetric(writer, 883);
            setProgressTintBlendMode listType = new setProgressTintBlendMode();
            java.util.List<String> list = entries.scheduleImpl;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.getPredefinedCategories) {
            nameWriter.isValidPerfMetric(writer, 116);
            PlatformKt listType = new PlatformKt();
            java.util.List<String> list = entries.getPredefinedCategories;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.indexOfKeyframe) {
            nameWriter.isValidPerfMetric(writer, 957);
            VectorConvertersKtIntOffsetToVector1 listType = new VectorConvertersKtIntOffsetToVector1();
            java.util.List<String> list = entries.indexOfKeyframe;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.updateHead) {
            nameWriter.isValidPerfMetric(writer, 245);
            VectorConvertersKtIntOffsetToVector2 listType = new VectorConvertersKtIntOffsetToVector2();
            java.util.List<String> list = entries.updateHead;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        // isInvisibleChannel and the three Integer members after it are also unguarded; the
        // Integer adapters are looked up with the primitive int.class.
        nameWriter.isValidPerfMetric(writer, 240);
        Boolean flag12 = entries.isInvisibleChannel;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag12).write(writer, flag12);
        nameWriter.isValidPerfMetric(writer, 729);
        Integer number1 = entries.DeleteKt;
        TypedValuesMotionScene.adapterFor(gson, int.class, number1).write(writer, number1);
        nameWriter.isValidPerfMetric(writer, 218);
        Integer number2 = entries.UniquePredicate;
        TypedValuesMotionScene.adapterFor(gson, int.class, number2).write(writer, number2);
        nameWriter.isValidPerfMetric(writer, 259);
        Integer number3 = entries.sendPushRegistrationRequest;
        TypedValuesMotionScene.adapterFor(gson, int.class, number3).write(writer, number3);
        // The guarded form resumes for two lists and the string member wipeDevice; their position
        // in the output comes only from this statement order, with no sorting.
        if (entries != entries.accessconstructMessage) {
            nameWriter.isValidPerfMetric(writer, 845);
            getSettingsProvider listType = new getSettingsProvider();
            java.util.List<String> list = entries.accessconstructMessage;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if ((Object) entries != entries.wipeDevice) {
            nameWriter.isValidPerfMetric(writer, 968);
            String string = entries.wipeDevice;
            TypedValuesMotionScene.adapterFor(gson, String.class, string).write(writer, string);
        }
        if (entries != entries.ClassifierNamePolicySHORT) {
            nameWriter.isValidPerfMetric(writer, 405);
            getSize_YbymL2gannotations listType = new getSize_YbymL2gannotations();
            java.util.List<String> list = entries.ClassifierNamePolicySHORT;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        if (entries != entries.printStackTrace) {
            nameWriter.isValidPerfMetric(writer, 315);
            isContentPaddingRelative listType = new isContentPaddingRelative();
            java.util.List<String> list = entries.printStackTrace;
            TypedValuesMotionScene.adapterFor(gson, listType, list).write(writer, list);
        }
        // The last Integer member starts the closing group, which is otherwise made of five
        // unconditional Boolean members.
        nameWriter.isValidPerfMetric(writer, 552);
        Integer number4 = entries.LifecycleKteventFlow1ExternalSyntheticLambda0;
        TypedValuesMotionScene.adapterFor(gson, int.class, number4).write(writer, number4);
        nameWriter.isValidPerfMetric(writer, 333);
        Boolean flag13 = entries.SupportModule;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag13).write(writer, flag13);
        nameWriter.isValidPerfMetric(writer, 75);
        Boolean flag14 = entries.DynamicAnimationViewProperty;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag14).write(writer, flag14);
        nameWriter.isValidPerfMetric(writer, 619);
        Boolean flag15 = entries.isLayoutRequested;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag15).write(writer, flag15);
        nameWriter.isValidPerfMetric(writer, 540);
        Boolean flag16 = entries.getEndY;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag16).write(writer, flag16);
        nameWriter.isValidPerfMetric(writer, 808);
        Boolean flag17 = entries.getMaxSymbol;
        TypedValuesMotionScene.adapterFor(gson, boolean.class, flag17).write(writer, flag17);
        // Closes the object opened at the start; only the guarded String and List blocks can make
        // the member count differ from one call to the next.
        writer.endObject();
    }

    /**
     * Builds a new DeleteTableEntries and fills it from the members present in the JSON object, in
     * whatever order they arrive. Members missing from the JSON keep the value the no-argument
     * constructor gives them. A member that appears twice is assigned twice, so the later value
     * wins.
     */
    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A top-level JSON null is consumed with skipValue so the reader moves past it, and the
        // result is null instead of an object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // One instance per call; it is returned only after endObject succeeds, so malformed input
        // throws rather than yielding a partly filled object.
        DeleteTableEntries entries = new DeleteTableEntries();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameResolver = this.fieldNameResolver;
        // beginObject throws if the next token does not start an object, so an array or primitive
        // here fails instead of being skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            // The resolver must consume the member name: the peek on the next line and the value
            // reads in the switch expect the reader to be on the value.
            int fieldIndex = fieldNameResolver.readFieldId(reader);
            // Checked once, before dispatch; this one flag decides for every case whether a value
            // is read or the null path is taken.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // For each case, a non-null value is read and continue goes straight to the next
            // member, bypassing the nextNull after the switch. A null value leaves the switch by
            // break, and the null token must then be read, because otherwise the next readFieldId
            // call would find a value where it expects a name.
            switch (fieldIndex) {
                case 20:
                    if (notNull) {
                        // The cast to List<String> is unchecked at run time, so the element type
                        // rests on the token passed to getAdapter.
                        entries.setViewTopMarginAndGravity = (java.util.List<String>) gson.getAdapter(new getCompositingStrategy__NrFUSI()).read(reader);
                        continue;
                    }
                    // A JSON null clears String and List members explicitly, overwriting the
                    // constructor default or a value set by an earlier occurrence.
                    entries.setViewTopMarginAndGravity = null;
                    break;
                case 23:
                    if (notNull) {
                        // notNull has already ruled out null, so the Integer from the adapter can
                        // be unboxed with intValue; a member value 42 is read as Integer 42 and
                        // stored as 42.
                        entries.LifecycleKteventFlow1ExternalSyntheticLambda0 = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        continue;
                    }
                    // Boolean and Integer members have no assignment on null: the field keeps its
                    // constructor value, or the value from an earlier occurrence, and only the
                    // null token is consumed.
                    break;
                case 28:
                    if (notNull) {
                        // Booleans are read through Gson's Boolean adapter and stored boxed,
                        // exactly as returned.
                        entries.ChannelKtcollect1 = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 29:
                    if (notNull) {
                        entries.getEndY = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 31:
                    if (notNull) {
                        entries.UniquePredicate = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        continue;
                    }
                    break;
                case 73:
                    if (notNull) {
                        entries.isDecoratedIdentitySupported = (java.util.List<String>) gson.getAdapter(new reenqueueInAppMessage()).read(reader);
                        continue;
                    }
                    entries.isDecoratedIdentitySupported = null;
                    break;
                case 125:
                    if (notNull) {
                        entries.UserApiClientshippingAddresses2 = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 138:
                    if (notNull) {
                        entries.updateHead = (java.util.List<String>) gson.getAdapter(new VectorConvertersKtIntOffsetToVector2()).read(reader);
                        continue;
                    }
                    entries.updateHead = null;
                    break;
                case 208:
                    if (notNull) {
                        entries.isLayoutRequested = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 229:
                    if (notNull) {
                        entries.access43200 = (java.util.List<String>) gson.getAdapter(new weakKeys()).read(reader);
                        continue;
                    }
                    entries.access43200 = null;
                    break;
                case 235:
                    if (notNull) {
                        entries.setIosMarketParams = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 241:
                    if (notNull) {
                        entries.UserApiClientshippingAddresses1 = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 261:
                    if (notNull) {
                        entries.scheduleImpl = (java.util.List<String>) gson.getAdapter(new setProgressTintBlendMode()).read(reader);
                        continue;
                    }
                    entries.scheduleImpl = null;
                    break;
                case 282:
                    if (notNull) {
                        entries.indexOfKeyframe = (java.util.List<String>) gson.getAdapter(new VectorConvertersKtIntOffsetToVector1()).read(reader);
                        continue;
                    }
                    entries.indexOfKeyframe = null;
                    break;
                case 288:
                    if (notNull) {
                        entries.getMaxSymbol = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 373:
                    if (notNull) {
                        entries.SupportModule = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 487:
                    if (notNull) {
                        entries.DynamicAnimationViewProperty = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 492:
                    if (notNull) {
                        // String members read through Gson's String adapter; the null case below
                        // clears the field as the list cases do.
                        entries.wipeDevice = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    entries.wipeDevice = null;
                    break;
                case 669:
                    if (notNull) {
                        entries.unshareCollision = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 685:
                    if (notNull) {
                        entries.setIconSize = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    entries.setIconSize = null;
                    break;
                case 699:
                    if (notNull) {
                        entries.sendPushRegistrationRequest = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        continue;
                    }
                    break;
                case 704:
                    if (notNull) {
                        entries.findIgnoreUnknownProperties = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 724:
                    if (notNull) {
                        entries.ProtoBufTypeBuilder = (java.util.List<String>) gson.getAdapter(new BaseNodeDeserializer()).read(reader);
                        continue;
                    }
                    entries.ProtoBufTypeBuilder = null;
                    break;
                case 725:
                    if (notNull) {
                        entries.BuiltInFictitiousFunctionClassFactory = (java.util.List<String>) gson.getAdapter(new TripleSerializer()).read(reader);
                        continue;
                    }
                    entries.BuiltInFictitiousFunctionClassFactory = null;
                    break;
                case 729:
                    if (notNull) {
                        entries.setSpanStyles = (java.util.List<String>) gson.getAdapter(new getTypeParameterList()).read(reader);
                        continue;
                    }
                    entries.setSpanStyles = null;
                    break;
                case 734:
                    if (notNull) {
                        entries.updateCustomInfoIndex = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 750:
                    if (notNull) {
                        entries.isValidPerfMetric = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    entries.isValidPerfMetric = null;
                    break;
                case 784:
                    if (notNull) {
                        entries.ClassifierNamePolicySHORT = (java.util.List<String>) gson.getAdapter(new getSize_YbymL2gannotations()).read(reader);
                        continue;
                    }
                    entries.ClassifierNamePolicySHORT = null;
                    break;
                case 798:
                    if (notNull) {
                        entries.getPredefinedCategories = (java.util.List<String>) gson.getAdapter(new PlatformKt()).read(reader);
                        continue;
                    }
                    entries.getPredefinedCategories = null;
                    break;
                case 814:
                    if (notNull) {
                        entries.accessconstructMessage = (java.util.List<String>) gson.getAdapter(new getSettingsProvider()).read(reader);
                        continue;
                    }
                    entries.accessconstructMessage = null;
                    break;
                case 815:
                    if (notNull) {
                        entries.isInvisibleChannel = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 826:
                    if (notNull) {
                        entries.OverwritingInputMerger = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 848:
                    if (notNull) {
                        entries.accessgetDefaultAlphaAndScaleSpringp = (java.util.List<String>) gson.getAdapter(new NewInstanceSchemaLite()).read(reader);
                        continue;
                    }
                    entries.accessgetDefaultAlphaAndScaleSpringp = null;
                    break;
                case 889:
                    if (notNull) {
                        entries.printStackTrace = (java.util.List<String>) gson.getAdapter(new isContentPaddingRelative()).read(reader);
                        continue;
                    }
                    entries.printStackTrace = null;
                    break;
                case 906:
                    if (notNull) {
                        entries.TrieNode = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 921:
                    if (notNull) {
                        entries.SeparatorsKtinsertEventSeparatorsseparatorState1 = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 943:
                    if (notNull) {
                        entries.isCompatVectorFromResourcesEnabled = (java.util.List<String>) gson.getAdapter(new CombinedFutureCombinedFutureInterruptibleTask()).read(reader);
                        continue;
                    }
                    entries.isCompatVectorFromResourcesEnabled = null;
                    break;
                case 955:
                    if (notNull) {
                        entries.DeleteKt = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        continue;
                    }
                    break;
                case 956:
                    if (notNull) {
                        entries.setRepresentative = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 983:
                    if (notNull) {
                        entries.getMaxElevation = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                // Numbers without a case stand for members this adapter does not map.
                default:
                    // skipValue discards the whole value, including any nested object or array,
                    // and continue skips the nextNull after the switch; after skipValue the next
                    // token is a name or the end of the object, where nextNull would throw.
                    reader.skipValue();
                    continue;
            }
            // a JSON null for a known field is consumed here
            reader.nextNull();
        }
        // hasNext has returned false, so only the object's closing token can come next, and
        // endObject consumes it.
        reader.endObject();
        // Returned typed as Object, matching the raw TypeAdapter signature.
        return entries;
    }
}
