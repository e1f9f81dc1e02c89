package o;

/**
 * Request for transaction code MPNMAU04, answered with a single unpaged response.
 */
public class MpnMau04Request extends BaseTrRequest {
    @JsonName(name = "resultCode")
    public int resultCode;

    @Override
    public final String trCode() {
        return "MPNMAU04";
    }

    @Override
    public final TrSpec createSpec() {
        TrRequestSpec trRequestSpec = new TrRequestSpec();
        trRequestSpec.mpnMau04Request = this;
        return trRequestSpec;
    }

    @Override
    public final TrSpec createDefaultSpec() {
        // Null means there is no fallback spec for this transaction.
        return null;
    }

    @Override
    public final boolean isPaged() {
        return false;
    }

    @Override
    public final boolean isSingleResponse() {
        return true;
    }
}
