package o;

/**
 * The network error view's resources (StdScalarDeserializer), under the names it reads them by:
 * the layout it inflates and the retry button in it.
 */
public final class getSpilledVariableFieldMapping {
    private getSpilledVariableFieldMapping() {
    }

    public static final class UserApiClientshippingAddresses1 {
        public static final int ProtoBufTypeBuilder = com.torlavia.stockplus.R.layout.layout_network_error;

        private UserApiClientshippingAddresses1() {
        }
    }

    public static final class isCompatVectorFromResourcesEnabled {
        public static final int setIconSize = com.torlavia.stockplus.R.id.network_error_retry;

        private isCompatVectorFromResourcesEnabled() {
        }
    }
}
