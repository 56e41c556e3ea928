/*
 * Gives the included-layouts table a public constructor, sized by the number of bindings.
 */
package androidx.databinding;

/** The runtime's included-layouts table, opened to the bindings' own IncludedLayouts class. */
public class PublicIncludedLayouts extends ViewDataBinding.IncludedLayouts {
    public PublicIncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
