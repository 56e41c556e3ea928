/*
 * Only hands bindingCount to the data binding runtime's PublicIncludedLayouts and adds no
 * behaviour of its own.
 */
package layouts;

import androidx.databinding.PublicIncludedLayouts;

/**
 * The layouts a binding includes, by the index of their parent view: the runtime's own table,
 * under the name the bindings import.
 */
public class IncludedLayouts extends PublicIncludedLayouts {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
