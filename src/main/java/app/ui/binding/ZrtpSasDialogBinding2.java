/*
 * Binds a DeviceListItemModel to a dialog: a message text, four choice labels whose text comes
 * from LiveData and whose clicks pick that same choice, two layout backgrounds that switch with
 * alternateStyle, and cancel and not-found actions. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads and re-registers
 * only the LiveData whose bit is set, and pushes the values to the views. Clicks run through six
 * ClickListener objects built with ids 1 to 6 and this handler, matching the cases in
 * _internalCallbackOnClick, which forwards to the model only when one is set.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.BindingUtils;
import livedata.LiveDataHelper;
import app.sticky.Event;
import zrtp.DeviceListItemModel;

import org.linphone.core.tools.Log;

public final class ZrtpSasDialogBinding2 extends DeviceListLayoutBinding implements ClickCallbackHandler {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_INDEX_MAP = map;
        // Indices 10 to 15 all fit inside the 16-slot array requested by the public constructor.
        map.put(2131362583, 10);
        map.put(2131362585, 11);
        map.put(2131362790, 12);
        map.put(2131362708, 13);
        map.put(2131363056, 14);
        map.put(2131363053, 15);
    }

    /**
     * Bit 1 is message, 2 choiceFour, 4 choiceOne, 8 choiceThree and 16 choiceTwo, which are
     * LiveData slots 0 to 4 in that order. Bit 32 marks a new model and 64 a full refresh. The
     * initial -1 is replaced by 64 when the constructor ends with invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * These are final and created once in the constructor, so executeBindings only needs to attach
     * them on a full refresh.
     */
    public final ClickListener confirmListener;
    public final ClickListener notFoundListener;
    public final ClickListener secondaryListener;
    public final ClickListener tertiaryListener;
    public final ClickListener cancelListener;
    public final ClickListener retryListener;

    public ZrtpSasDialogBinding2(View root) {
        this(root, BindingUtils.mapBindings(root, 16, null, VIEW_INDEX_MAP));
    }

    private ZrtpSasDialogBinding2(View root, Object[] views) {
        // The base constructor takes the views as arguments, so they are read from the array
        // passed in.
        super(null, root, (ConstraintLayout) views[3], (ConstraintLayout) views[1], (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[8], (AppCompatTextView) views[4], (AppCompatTextView) views[12], (AppCompatTextView) views[9], (AppCompatTextView) views[2]);
        ConstraintLayout buildingListLayout = (ConstraintLayout) views[3];
        ConstraintLayout communityListLayout = (ConstraintLayout) views[1];
        ImageView icon = (ImageView) views[10];
        AppCompatTextView iconLabel = (AppCompatTextView) views[11];
        AppCompatTextView observableDeviceModels = (AppCompatTextView) views[5];
        AppCompatTextView nameTile = (AppCompatTextView) views[6];
        AppCompatTextView onboardedDeviceModels = (AppCompatTextView) views[7];
        AppCompatTextView communityEmptyLabel = (AppCompatTextView) views[8];
        AppCompatTextView extraLabel = (AppCompatTextView) views[13];
        AppCompatTextView messageLabel = (AppCompatTextView) views[4];
        AppCompatTextView secondaryLabel = (AppCompatTextView) views[12];
        AppCompatTextView notFoundButton = (AppCompatTextView) views[9];
        AppCompatTextView footerLabel = (AppCompatTextView) views[15];
        ConstraintLayout footerLayout = (ConstraintLayout) views[14];
        this.buildingListLayout.setTag(null);
        this.communityListLayout.setTag(null);
        this.observableDeviceModels.setTag(null);
        this.nameTile.setTag(null);
        this.onboardedDeviceModels.setTag(null);
        this.communityEmptyLabel.setTag(null);
        this.messageLabel.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.notFoundButton.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        // The first argument selects the case in _internalCallbackOnClick: cancel is 1, not-found
        // is 6, and confirm, tertiary, secondary and retry pick choiceOne, choiceTwo, choiceThree
        // and choiceFour respectively.
        this.confirmListener = new ClickListener(2, 0, this);
        this.notFoundListener = new ClickListener(6, 0, this);
        this.secondaryListener = new ClickListener(4, 0, this);
        this.tertiaryListener = new ClickListener(3, 0, this);
        this.cancelListener = new ClickListener(1, 0, this);
        this.retryListener = new ClickListener(5, 0, this);
        // The listeners must already exist here, because the full refresh scheduled by this call
        // attaches them to the views.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        DeviceListItemModel model;
        switch (callbackId) {
            case 1:
                model = this.deviceModel;
                if (model != null) {
                    // Each click sets a fresh Event wrapping TRUE, so repeated cancels each post a
                    // distinct value.
                    model.cancelEvent.setValue(new Event(Boolean.TRUE));
                }
                break;
            case 2:
                model = this.deviceModel;
                if (model != null) {
                    // selectChoice receives the LiveData field itself, the same one
                    // executeBindings reads for the label text, not the string shown.
                    model.selectChoice(model.choiceOne);
                }
                break;
            case 3:
                model = this.deviceModel;
                if (model != null) {
                    model.selectChoice(model.choiceTwo);
                }
                break;
            case 4:
                model = this.deviceModel;
                if (model != null) {
                    model.selectChoice(model.choiceThree);
                }
                break;
            case 5:
                model = this.deviceModel;
                if (model != null) {
                    model.selectChoice(model.choiceFour);
                }
                break;
            case 6:
                model = this.deviceModel;
                if (model != null) {
                    // An error-level line is logged before the model's notFoundEvent is passed to
                    // LiveDataHelper.dispatch.
                    Log.e("[ZRTP SAS Confirmation Dialog] User clicked on 'Not Found' button!");
                    LiveDataHelper.dispatch("", model.notFoundEvent);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DeviceListItemModel model = this.deviceModel;
        String choiceTwo = null;
        String message;
        Drawable buildingBackground;
        Drawable communityBackground;
        String choiceOne;
        String choiceFour;
        String choiceThree;
        // 127 is the union of bits 1 to 64. If none is set, the else branch nulls every value and
        // no later block runs, because every later mask lies within 127.
        if ((127L & flags) != 0L) {
            LiveData liveData;
            // 97 = 64 + 32 + 1, so the message is re-read on a full refresh, a new model, or a
            // change in its own LiveData; the other choices follow the same pattern with bits 2,
            // 4, 8 and 16.
            if ((flags & 97L) != 0L) {
                if (model != null) {
                    liveData = model.message;
                } else {
                    liveData = null;
                }

                // Slot 0 here is the localFieldId that onFieldChange maps to bit 1; passing null
                // when the model is gone drops the earlier registration.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    message = (String) liveData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            // 96 = 64 + 32. The backgrounds depend only on alternateStyle, a plain field that is
            // not registered as a LiveData, so they are recomputed only on a new model or a full
            // refresh.
            if ((flags & 96L) != 0L) {
                Context context;
                boolean alternate = false;
                if (model != null) {
                    // With no model, alternate stays false and both default drawables are used.
                    alternate = model.alternateStyle;
                }

                if ((flags & 96L) != 0L) {
                    if (alternate) {
                        flags |= 1280L;
                    } else {
                        flags |= 640L;
                    }
                }

                int drawableId;
                // One resource id is chosen per state, and each layout loads its drawable through
                // its own view's context.
                if (alternate) {
                    drawableId = 2131231407;
                } else {
                    drawableId = 2131231405;
                }

                communityBackground = AppCompatResources.getDrawable(this.communityListLayout.getContext(), drawableId);
                if (alternate) {
                    context = this.buildingListLayout.getContext();
                    drawableId = 2131231406;
                } else {
                    context = this.buildingListLayout.getContext();
                    drawableId = 2131231402;
                }

                buildingBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                communityBackground = null;
                buildingBackground = null;
            }

            if ((flags & 98L) != 0L) {
                if (model != null) {
                    liveData = model.choiceFour;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    choiceFour = (String) liveData.getValue();
                } else {
                    choiceFour = null;
                }
            } else {
                choiceFour = null;
            }

            // The slot number, not the order of these checks, ties choiceOne to bit 4 in
            // onFieldChange.
            if ((flags & 100L) != 0L) {
                if (model != null) {
                    liveData = model.choiceOne;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    choiceOne = (String) liveData.getValue();
                } else {
                    choiceOne = null;
                }
            } else {
                choiceOne = null;
            }

            if ((flags & 104L) != 0L) {
                if (model != null) {
                    liveData = model.choiceThree;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    choiceThree = (String) liveData.getValue();
                } else {
                    choiceThree = null;
                }
            } else {
                choiceThree = null;
            }

            if ((flags & 112L) != 0L) {
                if (model != null) {
                    liveData = model.choiceTwo;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    // When the LiveData is null, choiceTwo keeps the null it was declared with.
                    choiceTwo = (String) liveData.getValue();
                }
            } else {
                choiceTwo = null;
            }
        } else {
            message = null;
            communityBackground = null;
            buildingBackground = null;
            choiceThree = null;
            choiceFour = null;
            choiceOne = null;
            choiceTwo = null;
        }

        // For example, a change in choiceThree sets only bit 8. 8 & 127 enters the block and 8 &
        // 104 re-reads choiceThree, while 8 & 96 = 0 leaves the backgrounds alone, so only
        // onboardedDeviceModels gets new text.
        if ((96L & flags) != 0L) {
            this.buildingListLayout.setBackground(buildingBackground);
            this.communityListLayout.setBackground(communityBackground);
        }

        if ((64L & flags) != 0L) {
            // Each label's click selects the choice it displays: observableDeviceModels shows
            // choiceOne and gets id 2, nameTile shows choiceTwo and gets id 3,
            // onboardedDeviceModels shows choiceThree and gets id 4, and communityEmptyLabel shows
            // choiceFour and gets id 5.
            this.observableDeviceModels.setOnClickListener(this.confirmListener);
            this.nameTile.setOnClickListener(this.tertiaryListener);
            this.onboardedDeviceModels.setOnClickListener(this.secondaryListener);
            this.communityEmptyLabel.setOnClickListener(this.retryListener);
            this.notFoundButton.setOnClickListener(this.notFoundListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }

        if ((100L & flags) != 0L) {
            // A null value, from a missing model or LiveData, is still passed to setText.
            BindingAdapters.setText(this.observableDeviceModels, choiceOne);
        }

        if ((112L & flags) != 0L) {
            BindingAdapters.setText(this.nameTile, choiceTwo);
        }

        if ((flags & 104L) != 0L) {
            BindingAdapters.setText(this.onboardedDeviceModels, choiceThree);
        }

        if ((flags & 98L) != 0L) {
            BindingAdapters.setText(this.communityEmptyLabel, choiceFour);
        }

        if ((flags & 97L) != 0L) {
            BindingAdapters.setText(this.messageLabel, message);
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
            // Bit 64 appears in every mask tested in executeBindings, so the next pass reloads all
            // values and attaches the listeners.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean noChange = false;
        boolean changed = noChange;
        LiveData liveData;
        // Each slot maps to one bit: slot 0 to 1, slot 1 to 2, slot 2 to 4, slot 3 to 8 and slot 4
        // to 16. Only fieldId 0 counts as a change, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                liveData = (LiveData) value;
                changed = noChange;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                liveData = (LiveData) value;
                changed = noChange;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            case 2:
                liveData = (LiveData) value;
                changed = noChange;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }

                return changed;
            case 3:
                liveData = (LiveData) value;
                changed = noChange;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }

                return changed;
            case 4:
                liveData = (LiveData) value;
                changed = noChange;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only id 176 is handled; its value is cast to DeviceListItemModel, so a value of another
        // type throws ClassCastException.
        if (176 == variableId) {
            this.setViewModel((DeviceListItemModel) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(DeviceListItemModel model) {
        this.deviceModel = model;
        synchronized (this) {
            // Bit 32 is in all five LiveData masks and in 96, so a new model re-reads every choice
            // and the message and reloads both backgrounds. The listeners, which are gated by bit
            // 64 alone, stay as attached.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
