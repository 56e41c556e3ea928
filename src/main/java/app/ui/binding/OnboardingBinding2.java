/*
 * Binds the two buttons of an onboarding layout to click listeners supplied through
 * setNextClickListener and setSkipClickListener. Each setter stores its listener, sets its own
 * dirty bit and requests a rebind. executeBindings then attaches only the listeners whose bit, or
 * the full-rebind bit, was set. The binding registers no LiveData, so onFieldChange never marks
 * anything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public final class OnboardingBinding2 extends OnboardingBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit 1: next listener, bit 2: skip listener, bit 4: full rebind.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Five views are found by id and placed in slots 3 to 7; slots 0 to 2 are the root and the
        // two text views passed to the superclass.
        sparseIntArray.put(2131363342, 3);
        sparseIntArray.put(2131363344, 4);
        sparseIntArray.put(2131362955, 5);
        sparseIntArray.put(2131362416, 6);
        sparseIntArray.put(2131362806, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners are read after the snapshot; a null listener removes the button's click
        // handler.
        View.OnClickListener onClickListener = this.nextClickListener;
        View.OnClickListener onClickListener2 = this.skipClickListener;
        // Mask 5 is bit 1 plus the full rebind bit 4, so on invalidateAll this branch runs as
        // well. The next listener goes to nextButton.
        if ((dirtyFlags & 5) != 0) {
            this.nextButton.setOnClickListener(onClickListener);
        }
        // Mask 6 is bit 2 plus bit 4; the skip listener goes to skipButton.
        if ((dirtyFlags & 6) != 0) {
            this.skipButton.setOnClickListener(onClickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 110 and 161 match the ids each setter passes to notifyPropertyChanged; other ids return
        // false.
        if (110 == variableId) {
            setNextClickListener((View.OnClickListener) object);
            return true;
        } else if (161 != variableId) {
            return false;
        } else {
            setSkipClickListener((View.OnClickListener) object);
            return true;
        }
    }

    public OnboardingBinding2(View view) {
        // Eight slots are filled, using VIEWS_WITH_IDS to place the views that are found by id.
        this(view, BindingUtils.mapBindings(view, 8, null, VIEWS_WITH_IDS));
    }

    private OnboardingBinding2(View view, Object[] bindings) {
        // Slot 6 is the dots indicator, slot 5 the pager, and slots 1 and 2 the two text views
        // handed to the superclass.
        super(null, view, (DotsIndicator) bindings[6], (AppCompatTextView) bindings[1], (ViewPager2) bindings[5], (AppCompatTextView) bindings[2]);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(view);
        // Sets bit 4 so that the first pass attaches both listeners, even if they are still null.
        invalidateAll();
    }

    /**
     * This constructor does no mapping, tag clearing or invalidateAll; those happen only on the
     * view-based path.
     */
    public OnboardingBinding2(DataBindingComponent dataBindingComponent, View view, DotsIndicator dotsIndicator, AppCompatTextView appCompatTextView, ViewPager2 viewPager2, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, dotsIndicator, appCompatTextView, viewPager2, appCompatTextView2);
    }

    @Override
    public void setNextClickListener(View.OnClickListener onClickListener) {
        this.nextClickListener = onClickListener;
        synchronized (this) {
            // Bit 1 is only in mask 5, so a new next listener leaves the skip button untouched.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void setSkipClickListener(View.OnClickListener onClickListener) {
        this.skipClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }
}
