package o;

/**
 * Model that DepositInfoTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class DepositInfo {
    public java.util.ArrayList<DepositInfo.DepositItem> depositItems;

    /**
     * Value type that the generated adapters pass through; the callers read no fields of it.
     */
    public static class DepositItem {
    }
}
