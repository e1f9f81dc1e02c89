/*
 * Immutable value holder for a profit-king resource, an investment-level resource and a badge
 * flag, with value-style equals, hashCode and toString built from those three fields.
 */
package o;

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource;
import com.torlavia.stockplus.ui.membership.ProfitKingResource;

public final class MembershipResourceSet {
    /**
     * Either resource may be null; hashCode maps a null resource to 0.
     */
    public final InvestmentLevelResource investmentLevel;
    public final boolean hasUpbitBadge;
    public final ProfitKingResource profitKing;

    @Override
    public final String toString() {
        ProfitKingResource profitKingResource = this.profitKing;
        InvestmentLevelResource investmentLevelResource = this.investmentLevel;
        boolean hasUpbitBadge = this.hasUpbitBadge;
        return "MembershipResourceSet(profitKing=" + profitKingResource + ", investmentLevel=" + investmentLevelResource + ", hasUpbitBadge=" + hasUpbitBadge + ")";
    }

    @Override
    public final int hashCode() {
        ProfitKingResource profitKingResource = this.profitKing;
        int hashCode = profitKingResource == null ? 0 : profitKingResource.hashCode();
        InvestmentLevelResource investmentLevelResource = this.investmentLevel;
        // Standard 31-multiplier combination in profitKing, investmentLevel, flag order; with both
        // resources null it gives 1231 for true and 1237 for false, the two Boolean.hashCode
        // values.
        return ((hashCode * 31) + (investmentLevelResource != null ? investmentLevelResource.hashCode() : 0)) * 31 + Boolean.hashCode(this.hasUpbitBadge);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipResourceSet)) {
            return false;
        }
        MembershipResourceSet membershipResourceSet = (MembershipResourceSet) obj;
        // The resources are compared by reference, not with equals, so two sets match only when
        // they hold the very same resource objects.
        return this.profitKing == membershipResourceSet.profitKing && this.investmentLevel == membershipResourceSet.investmentLevel && this.hasUpbitBadge == membershipResourceSet.hasUpbitBadge;
    }

    /**
     * Arguments come in profitKing, investmentLevel, flag order, which differs from the field
     * declaration order above.
     */
    public MembershipResourceSet(ProfitKingResource profitKingResource, InvestmentLevelResource investmentLevelResource, boolean hasUpbitBadge) {
        this.profitKing = profitKingResource;
        this.investmentLevel = investmentLevelResource;
        this.hasUpbitBadge = hasUpbitBadge;
    }
}
