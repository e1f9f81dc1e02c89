/*
 * Combined chart data built from up to five optional child data objects held in public fields. The
 * list method returns the non-null children in a fixed order, and highlight indices refer to that
 * order. Recalculating merges every child's entries into one list and widens four pairs of min and
 * max bounds to cover all children. Notifying each child of a change ends with that recalculation.
 */
package o;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TypeSerializer extends lambdainversePrimary66com_google_android_material_color_utilities_MaterialDynamicColors<SocialErrorEntity<? extends Entry>> {
    /**
     * Each of these five fields may be null; a null child is left out of the list, the
     * recalculation and the change notification.
     */
    public KTypeParameterImplupperBounds2 ChannelKtcollect1;
    public presentContentOnWindowArea OverwritingInputMerger;
    public RgbExternalSyntheticLambda6 isValidPerfMetric;
    public InternalMapAdapterIteratorAdapter setIosMarketParams;
    public getFunctionList setRepresentative;

    @Override
    public final void isCompatVectorFromResourcesEnabled() {
        // The entry list is created on first use and cleared each time, so repeated calls never
        // duplicate entries.
        if (this.findIgnoreUnknownProperties == null) {
            this.findIgnoreUnknownProperties = new ArrayList<>();
        }
        this.findIgnoreUnknownProperties.clear();
        // Each bound pair starts at -Float.MAX_VALUE for the maximum and Float.MAX_VALUE for the
        // minimum, so the first child always replaces both; with no children they stay at these
        // extremes.
        this.unshareCollision = -3.4028235E38f;
        this.setIconSize = Float.MAX_VALUE;
        this.UserApiClientshippingAddresses1 = -3.4028235E38f;
        this.UserApiClientshippingAddresses2 = Float.MAX_VALUE;
        this.isCompatVectorFromResourcesEnabled = -3.4028235E38f;
        this.ProtoBufTypeBuilder_3 = Float.MAX_VALUE;
        this.BuiltInFictitiousFunctionClassFactory = -3.4028235E38f;
        this.updateCustomInfoIndex = Float.MAX_VALUE;
        for (DetailDailyShortSellingFragment detailDailyShortSellingFragment : SeparatorsKtinsertEventSeparatorsseparatorState1()) {
            // Each child recalculates its own bounds first, so the comparisons below read fresh
            // values.
            detailDailyShortSellingFragment.isCompatVectorFromResourcesEnabled();
            List<Entry> entries = detailDailyShortSellingFragment.BuiltInFictitiousFunctionClassFactory();
            this.findIgnoreUnknownProperties.addAll(entries);
            // Example: children whose updateCustomInfoIndex() gives 5 and 8 leave unshareCollision
            // at 8; UserApiClientshippingAddresses1() values 2 and -1 leave setIconSize at -1.
            if (detailDailyShortSellingFragment.updateCustomInfoIndex() > this.unshareCollision) {
                this.unshareCollision = detailDailyShortSellingFragment.updateCustomInfoIndex();
            }
            if (detailDailyShortSellingFragment.UserApiClientshippingAddresses1() < this.setIconSize) {
                this.setIconSize = detailDailyShortSellingFragment.UserApiClientshippingAddresses1();
            }
            if (detailDailyShortSellingFragment.UserApiClientshippingAddresses2() > this.UserApiClientshippingAddresses1) {
                this.UserApiClientshippingAddresses1 = detailDailyShortSellingFragment.UserApiClientshippingAddresses2();
            }
            if (detailDailyShortSellingFragment.unshareCollision() < this.UserApiClientshippingAddresses2) {
                this.UserApiClientshippingAddresses2 = detailDailyShortSellingFragment.unshareCollision();
            }
            if (detailDailyShortSellingFragment.isCompatVectorFromResourcesEnabled > this.isCompatVectorFromResourcesEnabled) {
                this.isCompatVectorFromResourcesEnabled = detailDailyShortSellingFragment.isCompatVectorFromResourcesEnabled;
            }
            if (detailDailyShortSellingFragment.ProtoBufTypeBuilder_3 < this.ProtoBufTypeBuilder_3) {
                this.ProtoBufTypeBuilder_3 = detailDailyShortSellingFragment.ProtoBufTypeBuilder_3;
            }
            if (detailDailyShortSellingFragment.BuiltInFictitiousFunctionClassFactory > this.BuiltInFictitiousFunctionClassFactory) {
                this.BuiltInFictitiousFunctionClassFactory = detailDailyShortSellingFragment.BuiltInFictitiousFunctionClassFactory;
            }
            if (detailDailyShortSellingFragment.updateCustomInfoIndex < this.updateCustomInfoIndex) {
                this.updateCustomInfoIndex = detailDailyShortSellingFragment.updateCustomInfoIndex;
            }
        }
    }

    /**
     * Order is ChannelKtcollect1, isValidPerfMetric, OverwritingInputMerger, setRepresentative,
     * setIosMarketParams; with the second field null, the third becomes index 1.
     */
    public final List<lambdainversePrimary66com_google_android_material_color_utilities_MaterialDynamicColors> SeparatorsKtinsertEventSeparatorsseparatorState1() {
        ArrayList arrayList = new ArrayList();
        KTypeParameterImplupperBounds2 ownerType = this.ChannelKtcollect1;
        if (ownerType != null) {
            arrayList.add(ownerType);
        }
        RgbExternalSyntheticLambda6 handler = this.isValidPerfMetric;
        if (handler != null) {
            arrayList.add(handler);
        }
        presentContentOnWindowArea parameter = this.OverwritingInputMerger;
        if (parameter != null) {
            arrayList.add(parameter);
        }
        getFunctionList elementList2 = this.setRepresentative;
        if (elementList2 != null) {
            arrayList.add(elementList2);
        }
        InternalMapAdapterIteratorAdapter elementList = this.setIosMarketParams;
        if (elementList != null) {
            arrayList.add(elementList);
        }
        return arrayList;
    }

    /**
     * Each non-null child is notified, then the merged entries and bounds are rebuilt from them.
     */
    @Override
    public final void setIconSize() {
        DetailDailyShortSellingFragment fragment = this.ChannelKtcollect1;
        if (fragment != null) {
            fragment.setIconSize();
        }
        DetailDailyShortSellingFragment fragment2 = this.isValidPerfMetric;
        if (fragment2 != null) {
            fragment2.setIconSize();
        }
        DetailDailyShortSellingFragment fragment3 = this.setRepresentative;
        if (fragment3 != null) {
            fragment3.setIconSize();
        }
        DetailDailyShortSellingFragment fragment4 = this.OverwritingInputMerger;
        if (fragment4 != null) {
            fragment4.setIconSize();
        }
        DetailDailyShortSellingFragment fragment5 = this.setIosMarketParams;
        if (fragment5 != null) {
            fragment5.setIconSize();
        }
        isCompatVectorFromResourcesEnabled();
    }

    @Override
    public final Entry BuiltInFictitiousFunctionClassFactory(MemberComparator1 MemberComparator1) {
        // Rebuilds the child list on each call, so a highlight's first index follows the current
        // non-null fields.
        List<lambdainversePrimary66com_google_android_material_color_utilities_MaterialDynamicColors> dataSets = SeparatorsKtinsertEventSeparatorsseparatorState1();
        // An index past the last child, or past the count the child's isValidPerfMetric() returns,
        // yields null.
        if (MemberComparator1.BuiltInFictitiousFunctionClassFactory >= dataSets.size()) {
            return null;
        }
        DetailDailyShortSellingFragment dataSet = dataSets.get(MemberComparator1.BuiltInFictitiousFunctionClassFactory);
        if (MemberComparator1.ProtoBufTypeBuilder >= dataSet.isValidPerfMetric()) {
            return null;
        }
        // The child's entries are looked up by the highlight's ProtoBufTypeBuilder index and
        // setIconSize value. The first entry whose y equals updateCustomInfoIndex wins, and a NaN
        // there accepts the first entry found. Example: NaN with entries at y 3 and 7 returns the
        // y 3 entry.
        for (Iterator iterator = dataSet.ProtoBufTypeBuilder(MemberComparator1.ProtoBufTypeBuilder).ProtoBufTypeBuilder(MemberComparator1.setIconSize).iterator(); iterator.hasNext();) {
            Entry entry = (Entry) iterator.next();
            if (entry.getY() == MemberComparator1.updateCustomInfoIndex || Float.isNaN(MemberComparator1.updateCustomInfoIndex)) {
                return entry;
            }
        }
        // No matching entry, or an empty result, yields null.
        return null;
    }
}
