package androidx.databinding;

/**
 * The binding component that the bindings take and pass on, as the binding compiler writes it for
 * an app whose binding adapters are all static: it has no members.
 */
public interface DataBindingComponent {
}
