/*
 * Abstract base holding a CallViewModel state and a CallEncryptionState presenter. It passes its
 * three constructor arguments unchanged to BindingUtils and leaves both setters to subclasses.
 */
package app.ui.binding;

import android.view.View;

import encryption.CallEncryptionState;
import viewmodel.CallViewModel;
import databinding.BindingUtils;

public abstract class ItemBindingBase2 extends BindingUtils {
    public CallViewModel state;
    public CallEncryptionState presenter;

    public ItemBindingBase2(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }

    public abstract void setState(CallViewModel state);

    public abstract void setPresenter(CallEncryptionState presenter);
}
