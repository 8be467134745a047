package androidx.databinding;

/**
 * The component passed to the bindings (normally written by the data-binding compiler). The app
 * declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
