/*
 * Adapts the data binding runtime for the app's bindings. It exposes the runtime's static helpers
 * under the call shapes the bindings use, swaps the onFieldChange argument order, and sends rebind
 * requests up to an enclosing binding.
 */
package databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The one base class of the app's bindings: the binding runtime's ViewDataBinding, with the
 * members under the names and argument orders that the bindings call.
 */
public abstract class BindingUtils extends ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** The binding that includes this one; a rebind request is passed on to it. */
    public BindingUtils containingBinding;

    /** The root view of the layout. */
    public final View root;

    /**
     * The runtime constructor takes the component first; this one takes the root first and keeps
     * it in root.
     */
    protected BindingUtils(View root, Object bindingComponent, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /** The views of a layout tagged for binding, by index, with included layouts bound. */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        // Passes no binding component to the runtime.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Each safeUnbox turns null into false or zero instead of throwing on unboxing.
     */
    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static int getColorFromResource(int colorResource, View view) {
        return ViewDataBinding.getColorFromResource(view, colorResource);
    }

    /** Called with the binding's own field order: local field id, then the changed field id. */
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    protected void requestRebind() {
        // An included binding asks its container to rebind, so one pass covers the whole layout.
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** Runs the pending bindings of an included binding; an include left out of the layout is null. */
    public static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            ViewDataBinding.executeBindingsOn(other);
        }
    }
}
