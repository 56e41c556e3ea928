/*
 * Binds a TextPairModel to a row of four text views. Title and subtitle show plain text, the
 * leading label gets a drawable chosen by the model's highlighted flag, and a click on the
 * trailing view calls the model's onClick. setVariable stores the model and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings takes and clears these bits and writes only the
 * views tied to the bits that are set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemInfoBinding2 extends TextPairBinding implements callback.ClickCallbackHandler {
    public final callback.ClickListener onClickListener;
    /**
     * Bit 1 marks a newly bound model and bit 2 a full refresh.
     */
    public long dirtyFlags;

    public ItemInfoBinding2(android.view.View view) {
        // mapBindings fills seven slots. Slots 0 to 4 are the root and the four text views read
        // below, and slots 5 and 6 come from the two ids in sViewsWithIds.
        this(view, (Object[])databinding.BindingUtils.mapBindings(view, 7, null, sViewsWithIds));
    }

    private ItemInfoBinding2(android.view.View view, Object[] objArr) {
        // Uses the TextPairBinding constructor that takes four text views, which is why
        // executeBindings can cast leadingView to AppCompatTextView. Slot 3 becomes titleText, 4
        // subtitleText, 1 leadingView and 2 trailingView.
        super((androidx.databinding.DataBindingComponent)null, view, (AppCompatTextView)objArr[3], (AppCompatTextView)objArr[4], (AppCompatTextView)objArr[1], (AppCompatTextView)objArr[2]);
        dirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)objArr[0]).setTag(null);
        leadingView.setTag(null);
        trailingView.setTag(null);
        setRootTag(view);
        onClickListener = new callback.ClickListener(1, 0, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362367, 5);
        sViewsWithIds.put(2131362664, 6);
    }

    @Override
    public void _internalCallbackOnClick(int n, android.view.View view) {
        item.TextPairModel textPairModel = (item.TextPairModel)boundData;
        if (textPairModel != null) {
            textPairModel.onClick.invoke(textPairModel, textPairModel.data);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        String string = null;
        String name = null;
        String scheme = null;
        boolean highlighted = false;
        Drawable drawable = null;
        item.TextPairModel textPairModel = (item.TextPairModel)boundData;
        if ((j & 0x00000003) != 0) {
            if (textPairModel != null) {
                name = textPairModel.subtitle;
                scheme = textPairModel.label;
                string = textPairModel.title;
                highlighted = textPairModel.highlighted;
            }
            if ((j & 0x00000003) != 0) {
                if (highlighted) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            // The drawable is resolved whenever bit 1 or 2 is set. With no model, highlighted
            // stays false and the non-highlighted drawable is used.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(leadingView.getContext(), highlighted ? 2131231063 : 2131231059);
        }
        if ((j & 0x00000003) != 0) {
            adapters.BindingAdapters.setText(this.titleText, string);
            adapters.BindingAdapters.setText(this.subtitleText, name);
            adapters.BindingAdapters.setText((AppCompatTextView)this.leadingView, scheme);
            adapters.BindingAdapters.setDrawable((AppCompatTextView)this.leadingView, drawable);
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the refresh started in the
        // constructor. A later setVariable leaves j at 1 and skips this step.
        if ((j & 0x00000002) != 0) {
            this.trailingView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00000002;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        boolean z = true;
        // Only variable id 106 is accepted; any other id returns false and leaves the binding
        // untouched. An object that is not a TextPairModel fails the cast.
        if (106 == n) {
            this.boundData = (item.TextPairModel) obj;
            synchronized (this) {
                dirtyFlags |= 0x00000001;
            }
            notifyPropertyChanged(106);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }
}
