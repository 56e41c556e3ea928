/*
 * Binds one list row to a ChatMessageModel, where nine LiveData values on the model set the text
 * and visibility of the row's views, and a position and a long-click listener act on the root
 * layout. Every input marks a bit in mDirtyFlags under a lock and then asks for a rebind. These
 * inputs are the setters, setVariable and LiveData change callbacks routed through onFieldChange.
 * executeBindings then takes a snapshot of the flags, clears them, and recomputes and writes only
 * the blocks whose mask overlaps the snapshot. Each compute block and its write block test the
 * same mask, so a view is touched only when one of its inputs changed or everything was
 * invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import org.linphone.LinphoneApplication;
import org.linphone.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import chat.ChatMessageModel;
import app.sticky.ProgressBindingAdapter;

public final class EventItemBinding
    extends ContactRowBinding
    implements ClickCallbackHandler {

    /**
     * Assigns slots 12, 13 and 14 of the bindings array to the three id-named views registered in
     * the static block at the end of the class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit layout: 0x1 through 0x100 mark LiveData fields 0 to 8, 0x200 marks the view model, 0x400
     * the long-click listener, 0x800 the position and 0x1000 a full invalidation. The initial -1L
     * is replaced with 0x1000 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root layout from slot 0, which takes the long-click listener, the position-based visibility
     * and the one-time initLayout call.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Created once, with this binding passed in, and attached to displayText only when
     * executeBindings sees the full-invalidation bit.
     */
    public final ClickListener shareClickListener;

    public EventItemBinding(View view) {
        // Asks for 15 slots with no included layouts, and the private constructor reads the slots
        // by fixed index.
        this(view, mapBindings(view, 15, null, EventItemBinding.sViewsWithIds));
    }

    private EventItemBinding(View view, Object[] bindings) {
        // The slot order here must match the parameter order of the ContactRowBinding constructor,
        // because slot 6 goes first and slot 5 last.
        super(
            null,
            view,
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (android.view.View) bindings[13],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9],
            (androidx.appcompat.widget.AppCompatTextView) bindings[8],
            (android.view.View) bindings[12],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[10],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        contextName.setTag(null);
        contextText.setTag(null);
        dateTime.setTag(null);
        displayName.setTag(null);
        displayPhone.setTag(null);
        displayText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        infoGroup.setTag(null);
        shareGroup.setTag(null);
        spamText.setTag(null);
        stickyText.setTag(null);
        extraText.setTag(null);
        // Tags the root only after all child tags are cleared and before the first invalidation,
        // so the binding is attached to its view before any rebind is requested.
        setRootTag(view);
        // listeners
        this.shareClickListener = new ClickListener(1, 0, this);

        // Replaces the initial -1L with 0x1000, so the first executeBindings runs every compute
        // and write block, including the listener and initLayout step that no other flag triggers.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(
        int sourceId,
        View callbackArg0) {
        
        // localize variables for thread safety
        ChatMessageModel viewModel = this.viewModel;
        
        if (viewModel != null) {
            // The invitation's button posted a ChatMessageTask of kind 2 for the model, a task
            // class that no file here holds and whose role no file tells.
            
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during binding
        // sets fresh bits and causes another pass, and no update is lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the three bound variables once, so a setter running on another thread cannot swap
        // them halfway through this pass.
        ChatMessageModel viewModel = this.viewModel;
        View.OnLongClickListener onClickListener = this.onLongClickListener;
        java.lang.Integer position = this.position;

        // These locals keep their defaults unless their block runs, and each one is written to a
        // view only under the same mask that computed it.
        int viewModelExtra4VisibleViewVISIBLEViewGONE = 0;
        int viewModelSubtitleValueLengthViewVISIBLEViewGONE = 0;
        int viewModelPinnedViewGONEViewVISIBLE = 0;
        int viewModelPinnedViewVISIBLEViewGONE = 0;
        int positionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubtitleValueGetValue = null;
        java.lang.String viewModelNameValueGetValue = null;
        java.lang.String viewModelExtra7ValueGetValue = null;
        java.lang.String viewModelExtra5ValueGetValue = null;
        java.lang.String viewModelExtra1ValueGetValue = null;
        java.lang.String viewModelExtra6ValueGetValue = null;
        java.lang.String viewModelTitleValueGetValue = null;

        // 0x13ff is the union of the nine LiveData bits, the view-model bit and the full bit. A
        // change to only the position (0x800) or the listener (0x400) therefore skips all model
        // reads.
        if ((dirtyFlags & 0x13ffL) != 0) {


            // 0x1201 means extra4Visible changed, the view model was replaced, or everything was
            // invalidated. The other blocks follow the same pattern with their own low bit.
            if ((dirtyFlags & 0x1201L) != 0) {
                    LiveData<java.lang.Boolean> viewModelExtra4Visible = null;
                    if (viewModel != null) {
                        // read viewModel.extra4Visible
                        viewModelExtra4Visible = viewModel.extra4Visible;
                    }
                    // Registers this LiveData under local id 0, so that onFieldChange case 0 later
                    // sets bit 0x1. The call is made even when viewModel is null, so that a
                    // registration left from an earlier model is replaced.
                    updateLiveDataRegistration(0, viewModelExtra4Visible);

                    boolean extra4Visible = safeUnbox(viewModelExtra4Visible != null ? viewModelExtra4Visible.getValue() : null);
                    dirtyFlags |= extra4Visible ? 0x100000L : 0x80000L;

                    // A true value shows shareGroup and a false value hides it with GONE, so it
                    // takes no layout space.
                    viewModelExtra4VisibleViewVISIBLEViewGONE = extra4Visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                    LiveData<java.lang.String> viewModelSubtitleValue = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleValue
                        viewModelSubtitleValue = viewModel.subtitleValue;
                    }
                    updateLiveDataRegistration(1, viewModelSubtitleValue);


                    if (viewModelSubtitleValue != null) {
                        viewModelSubtitleValueGetValue = viewModelSubtitleValue.getValue();
                    }

                    // Treats a null string and an empty string the same. For example, "" gives a
                    // length of 0, so contextText and dateTime become GONE, while "Hi" gives a
                    // length of 2 and makes both VISIBLE.
                    boolean hasSubtitle = (viewModelSubtitleValueGetValue != null ? viewModelSubtitleValueGetValue.length() : 0) > 0;
                    dirtyFlags |= hasSubtitle ? 0x400000L : 0x200000L;

                    viewModelSubtitleValueLengthViewVISIBLEViewGONE = hasSubtitle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                    LiveData<java.lang.Boolean> viewModelPinned = null;
                    if (viewModel != null) {
                        // read viewModel.pinned
                        viewModelPinned = viewModel.pinned;
                    }
                    updateLiveDataRegistration(2, viewModelPinned);

                    boolean pinned = safeUnbox(viewModelPinned != null ? viewModelPinned.getValue() : null);
                    dirtyFlags |= pinned ? 0x44000L : 0x22000L;

                    // Pinned values produce two opposite visibilities. With true, displayText and
                    // spamText become GONE and infoGroup becomes VISIBLE, and with false the
                    // reverse happens.
                    viewModelPinnedViewGONEViewVISIBLE = pinned ? View.GONE : View.VISIBLE;
                    viewModelPinnedViewVISIBLEViewGONE = pinned ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                    LiveData<java.lang.String> viewModelNameValue = null;
                    if (viewModel != null) {
                        // read viewModel.nameValue
                        viewModelNameValue = viewModel.nameValue;
                    }
                    updateLiveDataRegistration(3, viewModelNameValue);


                    if (viewModelNameValue != null) {
                        viewModelNameValueGetValue = viewModelNameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                    LiveData<java.lang.String> viewModelExtra7Value = null;
                    if (viewModel != null) {
                        // read viewModel.extra7Value
                        viewModelExtra7Value = viewModel.extra7Value;
                    }
                    updateLiveDataRegistration(4, viewModelExtra7Value);


                    if (viewModelExtra7Value != null) {
                        viewModelExtra7ValueGetValue = viewModelExtra7Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    LiveData<java.lang.String> viewModelExtra5Value = null;
                    if (viewModel != null) {
                        // read viewModel.extra5Value
                        viewModelExtra5Value = viewModel.extra5Value;
                    }
                    updateLiveDataRegistration(5, viewModelExtra5Value);


                    if (viewModelExtra5Value != null) {
                        viewModelExtra5ValueGetValue = viewModelExtra5Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                    LiveData<java.lang.String> viewModelExtra1Value = null;
                    if (viewModel != null) {
                        // read viewModel.extra1Value
                        viewModelExtra1Value = viewModel.extra1Value;
                    }
                    updateLiveDataRegistration(6, viewModelExtra1Value);


                    if (viewModelExtra1Value != null) {
                        viewModelExtra1ValueGetValue = viewModelExtra1Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                    LiveData<java.lang.String> viewModelExtra6Value = null;
                    if (viewModel != null) {
                        // read viewModel.extra6Value
                        viewModelExtra6Value = viewModel.extra6Value;
                    }
                    updateLiveDataRegistration(7, viewModelExtra6Value);


                    if (viewModelExtra6Value != null) {
                        viewModelExtra6ValueGetValue = viewModelExtra6Value.getValue();
                    }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                    LiveData<java.lang.String> viewModelTitleValue = null;
                    if (viewModel != null) {
                        // read viewModel.titleValue
                        viewModelTitleValue = viewModel.titleValue;
                    }
                    updateLiveDataRegistration(8, viewModelTitleValue);


                    if (viewModelTitleValue != null) {
                        viewModelTitleValueGetValue = viewModelTitleValue.getValue();
                    }
            }
        }
        // 0x1800 is the position bit or the full bit. Replacing the view model (0x200) does not
        // reach this block, so the root's visibility keeps following the last position set.
        if ((dirtyFlags & 0x1800L) != 0) {
            // only the item at position 0 is shown
            boolean firstPosition = safeUnbox(position) == 0;
            dirtyFlags |= firstPosition ? 0x10000L : 0x8000L;

            // Example: setVariable(78, 3) sets 0x800, firstPosition is false, and the root becomes
            // GONE, while a position of 0 makes it VISIBLE.
            positionViewVISIBLEViewGONE = firstPosition ? View.VISIBLE : View.GONE;
        }
        // Write phase. Each view is written under the same mask as the value computed above, so an
        // unchanged view is not touched again.
        if ((dirtyFlags & 0x1300L) != 0) {
            TextViewBindingAdapter.setText(this.contextName, viewModelTitleValueGetValue);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.contextText, viewModelSubtitleValueGetValue);
            // Both views depend on the single subtitle test, so the date is hidden whenever the
            // subtitle text is empty.
            this.contextText.setVisibility(viewModelSubtitleValueLengthViewVISIBLEViewGONE);
            this.dateTime.setVisibility(viewModelSubtitleValueLengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            TextViewBindingAdapter.setText(this.displayName, viewModelNameValueGetValue);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            TextViewBindingAdapter.setText(this.displayPhone, viewModelExtra1ValueGetValue);
        }
        // Only the full-invalidation bit reaches this block, so the click listener is attached and
        // initLayout runs once per invalidateAll and not on data changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.displayText.setOnClickListener(this.shareClickListener);
            ProgressBindingAdapter.initLayout(this.mboundView0);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.displayText.setVisibility(viewModelPinnedViewGONEViewVISIBLE);
            this.infoGroup.setVisibility(viewModelPinnedViewVISIBLEViewGONE);
            this.spamText.setVisibility(viewModelPinnedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The listener is read from the field at the start of the pass, so it may be null,
            // which clears any earlier long-click listener.
            this.mboundView0.setOnLongClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.mboundView0.setVisibility(positionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.shareGroup.setVisibility(viewModelExtra4VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            TextViewBindingAdapter.setText(this.spamText, viewModelExtra5ValueGetValue);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            TextViewBindingAdapter.setText(this.stickyText, viewModelExtra6ValueGetValue);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, viewModelExtra7ValueGetValue);
        }
    }

    /**
     * Reports true while any dirty bit, including the full bit set in the constructor, has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it in, because 0x1000 alone is in every compute
            // mask, so bits set earlier add nothing.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtra4Visible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleValue((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPinned((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameValue((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExtra7Value((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExtra5Value((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExtra1Value((LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExtra6Value((LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleValue((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onClickListener) {
        this.onLongClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (106 == variableId) {
            this.viewModel = (ChatMessageModel) value;
            synchronized (this) {
                // 0x200 is in every model block's mask, so a new model causes all nine LiveData
                // fields to be read and registered again on the next pass.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(106);
            requestRebind();
        }
        else if (117 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) value);
        }
        else if (78 == variableId) {
            this.position = (java.lang.Integer) value;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(78);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the bit only when fieldId is 0 and returns true so that a rebind follows. For any
     * other fieldId it returns false and leaves the flags unchanged, and the eight handlers below
     * follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelExtra4Visible(LiveData<java.lang.Boolean> ViewModelExtra4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleValue(LiveData<java.lang.String> ViewModelSubtitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinned(LiveData<java.lang.Boolean> ViewModelPinned, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValue(LiveData<java.lang.String> ViewModelNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra7Value(LiveData<java.lang.String> ViewModelExtra7Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra5Value(LiveData<java.lang.String> ViewModelExtra5Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra1Value(LiveData<java.lang.String> ViewModelExtra1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra6Value(LiveData<java.lang.String> ViewModelExtra6Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleValue(LiveData<java.lang.String> ViewModelTitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    static {
        // Runs once when the class loads, before any instance calls mapBindings with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_obj, 12);
        sViewsWithIds.put(R.id.image_profile, 13);
        sViewsWithIds.put(R.id.spam_text, 14);
    }
}
