/*
 * Binds a ChatRoomViewModel to a row with a title text, two action texts and a clickable root
 * layout. Taps reach _internalCallbackOnClick through three ClickListener objects created once in
 * the constructor. Each tap becomes an Event(true) posted on one of the model's two click-event
 * LiveData. The title LiveData is observed in registration slot 0 and marks bit 1 on change;
 * setModel marks bit 2 and invalidateAll sets bit 4. executeBindings clears the flags under the
 * lock, rereads the title when any of those bits is set, and attaches the click listeners only on
 * the initial bit.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import chatroom.ChatRoomViewModel;
import app.sticky.Event;

public final class ChatVoiceBinding extends ItemRowBinding implements ClickCallbackHandler {
    /**
     * Views found by id land in slots 4 to 6 of the 7-slot array; the constructor passes slot 6 to
     * the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback2;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout1;
    public final ClickListener clickCallback1;

    static {
        viewIdMap.put(2131362379, 4);
        viewIdMap.put(2131363340, 5);
        viewIdMap.put(2131362051, 6);
    }

    public ChatVoiceBinding(View v) {
        this(v, databinding.BindingUtils.mapBindings(v, 7, null, viewIdMap));
    }

    private ChatVoiceBinding(View v, Object[] objects) {
        // Slot 1 is the message, 2 and 3 the two buttons; 4 to 6 are the views found by id.
        super(v, (View) objects[6], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], null);
        this.primaryActionText.setTag(null);
        this.secondaryActionText.setTag(null);
        this.rootLayout1 = (ConstraintLayout) objects[0];
        this.rootLayout1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(v);
        // The first argument matches the cases of the switch in _internalCallbackOnClick.
        // executeBindings attaches 1 to the root layout, 2 to the primary action text and 3 to the
        // secondary one.
        this.clickCallback3 = new ClickListener(3, 0, this);
        this.clickCallback2 = new ClickListener(2, 0, this);
        this.clickCallback1 = new ClickListener(1, 0, this);
        // Called after the three callbacks are assigned, because the initial bit 4 set here makes
        // the first pass attach them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatRoomViewModel chatRoomViewModel;
        // The model is read at click time, so a model set later applies to clicks without
        // reattaching listeners, and with no model a tap does nothing. Sources 1 (root) and 2
        // (primary text) both post primaryClickEvent, while 3 posts secondaryClickEvent.
        switch (sourceId) {
            case 1:
                chatRoomViewModel = this.model;
                if (chatRoomViewModel != null) {
                    chatRoomViewModel.primaryClickEvent.setValue(new Event(true));
                    return;
                }
                return;
            case 2:
                chatRoomViewModel = this.model;
                if (chatRoomViewModel != null) {
                    chatRoomViewModel.primaryClickEvent.setValue(new Event(true));
                    return;
                }
                return;
            case 3:
                chatRoomViewModel = this.model;
                if (chatRoomViewModel != null) {
                    chatRoomViewModel.secondaryClickEvent.setValue(new Event(true));
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Applies pending changes: bit 1 is the observed title, bit 2 the model, bit 4 the initial binding.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatRoomViewModel chatRoomViewModel = this.model;
        SpannableString spannableString = null;
        // Mask 7 covers a title change, a new model and the initial bit, so in each case the title
        // is reread and its observer re-registered. With no model, spannableString stays null and
        // the title view receives null text.
        if ((7 & j) != 0) {
            androidx.lifecycle.LiveData title = chatRoomViewModel != null ? chatRoomViewModel.title : null;
            updateLiveDataRegistration(0, title);
            if (title != null) {
                // The value is cast to SpannableString, so any other non-null type throws
                // ClassCastException here.
                spannableString = (SpannableString) title.getValue();
            }
        }
        // Listeners are attached only on bit 4 because the callback objects are final and never
        // change, so a new model (bit 2) needs no reattachment.
        if ((j & 4) != 0) {
            this.primaryActionText.setOnClickListener(this.clickCallback2);
            this.secondaryActionText.setOnClickListener(this.clickCallback3);
            this.rootLayout1.setOnClickListener(this.clickCallback1);
        }
        if ((7 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spannableString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which falls inside mask 7, so one invalidate both attaches the listeners
            // and refreshes the title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Only slot 0, the title, is observed; any other slot returns false.
        switch (i) {
            case 0:
                return onTitleChange((androidx.lifecycle.LiveData) o, i1);
            default:
                return false;
        }
    }

    private boolean onTitleChange(androidx.lifecycle.LiveData liveData, int i) {
        // Only change id 0 marks bit 1; other ids leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 176 is the only accepted variable id; it routes to setModel, which notifies with the
        // same id. Any other id returns false.
        if (176 == variableId) {
            setModel((ChatRoomViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(ChatRoomViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 rereads the title from the new model but leaves the listeners attached, since
            // they look up the model at click time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
