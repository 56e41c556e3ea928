/*
 * Holds the suspended state of AccountBindingBase.manageState: a saved binding, the latest resumed
 * result and the resume label.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerStateContinuation extends ContinuationImpl {
    public AccountBindingBase savedBinding;
    public Object result;
    public int label;
    public final AccountBindingBase binding;

    public ManagerStateContinuation(AccountBindingBase accountBindingBase, ContinuationImpl continuation) {
        super(continuation);
        this.binding = accountBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption by the Kotlin coroutine convention; manageState
        // is then re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.binding.manageState(null, this);
    }
}
