package androidx.databinding;

/**
 * The data binding component interface that the data binding compiler would generate for this
 * app. The app declares no instance binding adapters, so it has no getters; the bindings pass it
 * on as DataBindingUtil hands it in.
 */
public interface DataBindingComponent {
}
