package androidx.databinding;

/**
 * What the data binding processor generates for an app whose layouts use no instance binding adapters.
 */
public interface DataBindingComponent {
}
