/*
 * Sets the next and skip click listeners on an onboarding screen whose layout also holds a
 * ViewPager2 and a DotsIndicator. Each setter stores its listener in the superclass field, marks
 * bit 0x1 (next) or 0x2 (skip) under the lock and requests a rebind, while invalidateAll sets 0x4
 * for a full rebind. executeBindings then attaches whichever listeners are marked. No LiveData is
 * registered, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding3 extends OnboardingBinding
{
    /**
     * Maps four view resource ids to slots 3 to 6 of the seven-slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    
    static {
        OnboardingBinding3.VIEWS_WITH_IDS.put(2131363342, 3);
        OnboardingBinding3.VIEWS_WITH_IDS.put(2131363344, 4);
        OnboardingBinding3.VIEWS_WITH_IDS.put(2131362955, 5);
        OnboardingBinding3.VIEWS_WITH_IDS.put(2131362416, 6);
    }
    
    /**
     * Zero until invalidateAll in the mapping constructor sets bit 0x4.
     */
    public long dirtyFlags;
    
    public OnboardingBinding3(View view) {
        this(view, BindingUtils.mapBindings(view, 7, null, VIEWS_WITH_IDS));
    }

    private OnboardingBinding3(View view, Object[] bindings) {
        // Slot 6 is the DotsIndicator, 5 the ViewPager2, and 1 and 2 the two text views; slot 0 is
        // the root group.
        super(null, view, (DotsIndicator) bindings[6], (AppCompatTextView) bindings[1], (ViewPager2) bindings[5], (AppCompatTextView) bindings[2]);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only forwards to the superclass: no tags are cleared and invalidateAll is not called, so
     * dirtyFlags stays 0 until a setter or invalidateAll runs.
     */
    public OnboardingBinding3(final DataBindingComponent bindingComponent, final View view, final DotsIndicator dotsIndicator, final AppCompatTextView appCompatTextView, final ViewPager2 viewPager2, final AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, dotsIndicator, appCompatTextView, viewPager2, appCompatTextView2);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener nextClickListener = this.nextClickListener;
        final View.OnClickListener skipClickListener = this.skipClickListener;
        // Example: calling only setSkipClickListener leaves 0x2, so only skipButton is updated on
        // the next pass.
        final long skipDirty = dirtyFlags & 0x6L;
        // Mask 0x5 is the next-listener bit plus full rebind, and 0x6 is the skip bit plus full
        // rebind. The next listener goes to nextButton and the skip listener to skipButton.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.nextButton.setOnClickListener(nextClickListener);
        }
        if (skipDirty != 0L) {
            this.skipButton.setOnClickListener(skipClickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 0x4, which both masks in executeBindings include.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        // Nothing is registered here, so every change notice is declined.
        return false;
    }
    
    @Override
    public void setNextClickListener(final View.OnClickListener nextClickListener) {
        super.nextClickListener = nextClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(110);
        this.requestRebind();
    }
    
    @Override
    public void setSkipClickListener(final View.OnClickListener skipClickListener) {
        super.skipClickListener = skipClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(161);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // 110 is the next listener and 161 the skip listener, matching the ids their setters
        // notify; other ids return false.
        if (110 == variableId) {
            this.setNextClickListener((View.OnClickListener)o);
        }
        else {
            if (161 != variableId) {
                return false;
            }
            this.setSkipClickListener((View.OnClickListener)o);
        }
        return true;
    }
}
