/*
 * Binds a dialog layout to a DeviceListItemModel: five LiveData strings on the model fill five
 * text views, a plain highlighted flag chooses two backgrounds and one label string, and six views
 * get click listeners that call back into the model. Setters and LiveData callbacks OR bits into
 * dirtyFlags under the instance lock and request a rebind; executeBindings takes and clears the
 * bits at once and touches only the views tied to them. Each ClickListener carries a source number
 * that _internalCallbackOnClick switches on, reading whatever model is set at the moment of the
 * click.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.sticky.Event;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import model.DeviceListItemModel;
import org.linphone.core.tools.Log;

public final class ZrtpSasDialogBinding extends DeviceListLayoutBinding implements ClickCallbackHandler {

    /**
     * Maps five view ids to slots 11 to 15; with slots 0 to 10 taken by the constructor this gives
     * the 16 slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * One listener per clickable view; the first number given to each ClickListener is the
     * sourceId handled in _internalCallbackOnClick.
     */
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public final ClickListener callback6;

    /**
     * Bits: 0x1 message, 0x2 fourth option, 0x4 first option, 0x8 third option, 0x10 second option
     * (local fields 0 to 4), 0x20 new item model, 0x40 full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362583, 11);
        VIEW_ID_MAP.put(2131362585, 12);
        VIEW_ID_MAP.put(2131362708, 13);
        VIEW_ID_MAP.put(2131363056, 14);
        VIEW_ID_MAP.put(2131363053, 15);
    }

    /**
     * Looks the views up from root into 16 slots and passes them to the private constructor.
     */
    public ZrtpSasDialogBinding(View root) {
        this(root, databinding.BindingUtils.mapBindings(root, 16, null, VIEW_ID_MAP));
    }

    // the bound views are looked up once and handed to the base binding
    private ZrtpSasDialogBinding(View root, Object[] bindings) {
        // Slot order matters: each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(null, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.buildingListLayout.setTag(null);
        this.communityListLayout.setTag(null);
        this.deviceNameLabel.setTag(null);
        this.deviceCountLabel.setTag(null);
        this.buildingEmptyLabel.setTag(null);
        this.communityEmptyLabel.setTag(null);
        this.statusLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.connectionLabel.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings, which
        // attaches them under bit 0x40, finds them already set; being final, they are never
        // replaced afterwards.
        this.callback5 = new ClickListener(5, 0, this);
        this.callback3 = new ClickListener(3, 0, this);
        this.callback1 = new ClickListener(1, 0, this);
        this.callback6 = new ClickListener(6, 0, this);
        this.callback4 = new ClickListener(4, 0, this);
        this.callback2 = new ClickListener(2, 0, this);
        invalidateAll();
    }
    /**
     * Only this binding's own bits count, as it has no child bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 64 is 0x40; every mask tested in executeBindings contains it, so all sections run, and it is
     * the only bit that attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 64L;
        }
        requestRebind();
    }
    /**
     * Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 message, 1
     * fourthOption, 2 firstOption, 3 thirdOption, 4 secondOption.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeDeviceModelDeviceName((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeDeviceModelDeviceCount((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeDeviceModelAddressFilter((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeDeviceModelUnknownError((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onChangeDeviceModelZrtpSasToConfirm((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only for fieldId 0, the whole-value change; any other
     * fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeDeviceModelDeviceName(androidx.lifecycle.LiveData DeviceModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceModelDeviceCount(androidx.lifecycle.LiveData DeviceModelDeviceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceModelAddressFilter(androidx.lifecycle.LiveData DeviceModelAddressFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceModelUnknownError(androidx.lifecycle.LiveData DeviceModelUnknownError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceModelZrtpSasToConfirm(androidx.lifecycle.LiveData DeviceModelZrtpSasToConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-registers all five LiveData slots against the new model and re-reads
     * highlighted; 176 matches setVariable.
     */
    @Override
    public final void setItemModel(DeviceListItemModel ViewModel) {
        this.deviceModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
    /**
     * Only id 176 is handled; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (176 == variableId) {
                setItemModel((DeviceListItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock so a change arriving during the pass sets fresh bits
        // and causes another rebind rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceListItemModel deviceModel = this.deviceModel;
        java.lang.String messageText = null;
        java.lang.String firstOptionText = null;
        java.lang.String secondOptionText = null;
        java.lang.String thirdOptionText = null;
        java.lang.String fourthOptionText = null;
        java.lang.String loadingLabelText = null;
        Drawable buildingListLayoutBackground = null;
        Drawable communityListLayoutBackground = null;
        boolean deviceModelHighlighted = false;
        androidx.lifecycle.LiveData deviceModelMessage = null;
        androidx.lifecycle.LiveData deviceModelFirstOption = null;
        androidx.lifecycle.LiveData deviceModelSecondOption = null;
        androidx.lifecycle.LiveData deviceModelThirdOption = null;
        androidx.lifecycle.LiveData deviceModelFourthOption = null;

        // 0x7f is the union of all seven bits, so any change enters this block; each inner mask
        // pairs one slot bit with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (deviceModel != null) {
                            deviceModelMessage = deviceModel.message;
                        }
                        // Registering a null LiveData when no model is set drops any observer left
                        // on the previous model's message.
                        updateLiveDataRegistration(0, deviceModelMessage);
                        if (deviceModelMessage != null) {
                            // Each option value must be a String or the cast throws; a missing
                            // model leaves the text null.
                            messageText = (String) deviceModelMessage.getValue();
                        }
                    }
                    // highlighted is a plain field, not LiveData, so it is re-read only under 0x20
                    // or 0x40; changing it on the same model shows nothing until setItemModel or
                    // invalidateAll.
                    if ((dirtyFlags & 0x60L) != 0) {
                        if (deviceModel != null) {
                            deviceModelHighlighted = deviceModel.highlighted;
                        }
                        if ((dirtyFlags & 0x60L) != 0) {
                            dirtyFlags |= deviceModelHighlighted ? 5376L : 2688L;
                        }
                        // Each of the two backgrounds and the loadingLabel text has one resource
                        // for true and one for false, each resolved from the context or resources
                        // of the view it is applied to.
                        communityListLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.communityListLayout.getContext(), deviceModelHighlighted ? 2131231407 : 2131231405);
                        loadingLabelText = deviceModelHighlighted ? this.loadingLabel.getResources().getString(2131951780) : this.loadingLabel.getResources().getString(2131951777);
                        Context context;
                        int drawableId;
                        if (deviceModelHighlighted) {
                            context = this.buildingListLayout.getContext();
                            drawableId = 2131231406;
                        } else {
                            context = this.buildingListLayout.getContext();
                            drawableId = 2131231402;
                        }
                        buildingListLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (deviceModel != null) {
                            deviceModelFourthOption = deviceModel.fourthOption;
                        }
                        updateLiveDataRegistration(1, deviceModelFourthOption);
                        if (deviceModelFourthOption != null) {
                            fourthOptionText = (String) deviceModelFourthOption.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (deviceModel != null) {
                            deviceModelFirstOption = deviceModel.firstOption;
                        }
                        updateLiveDataRegistration(2, deviceModelFirstOption);
                        if (deviceModelFirstOption != null) {
                            firstOptionText = (String) deviceModelFirstOption.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (deviceModel != null) {
                            deviceModelThirdOption = deviceModel.thirdOption;
                        }
                        updateLiveDataRegistration(3, deviceModelThirdOption);
                        if (deviceModelThirdOption != null) {
                            thirdOptionText = (String) deviceModelThirdOption.getValue();
                        }
                    }
                    // Example: if only secondOption changes, slot 4 sets 0x10, which matches 0x70
                    // here and below but no other mask, so only deviceCountLabel is re-read and
                    // set.
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (deviceModel != null) {
                            deviceModelSecondOption = deviceModel.secondOption;
                        }
                        updateLiveDataRegistration(4, deviceModelSecondOption);
                        if (deviceModelSecondOption != null) {
                            secondOptionText = (String) deviceModelSecondOption.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.buildingListLayout.setBackground(buildingListLayoutBackground);
                this.communityListLayout.setBackground(communityListLayoutBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingLabel, loadingLabelText);
        }
        // Attached only on a full rebind, since the listeners are final and tied to this instance,
        // not to the model.
        if ((dirtyFlags & 0x40L) != 0) {

                this.deviceNameLabel.setOnClickListener(this.callback2);
                this.deviceCountLabel.setOnClickListener(this.callback3);
                this.buildingEmptyLabel.setOnClickListener(this.callback4);
                this.communityEmptyLabel.setOnClickListener(this.callback5);
                this.addressLabel.setOnClickListener(this.callback6);
                this.connectionLabel.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameLabel, firstOptionText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountLabel, secondOptionText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingEmptyLabel, thirdOptionText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityEmptyLabel, fourthOptionText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, messageText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 2 to 5 pass firstOption to fourthOption to select, matching deviceNameLabel,
        // deviceCountLabel, buildingEmptyLabel and communityEmptyLabel; with no model set, every
        // case does nothing.
        switch(sourceId) {
            case 1: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    // Each click on connectionLabel sets a new Event wrapping true, so every click
                    // produces a new value.
                    deviceModel.dismissEvent.setValue(new Event(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    deviceModel.select(deviceModel.firstOption);
                }
                break;
            }
            case 3: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    deviceModel.select(deviceModel.secondOption);
                }
                break;
            }
            case 4: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    deviceModel.select(deviceModel.thirdOption);
                }
                break;
            }
            case 5: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    deviceModel.select(deviceModel.fourthOption);
                }
                break;
            }
            case 6: {
                DeviceListItemModel deviceModel = this.deviceModel;
                if (deviceModel != null) {
                    // addressLabel does not go through select: it logs, then passes an empty
                    // string and the model's selection LiveData to LiveDataHelper.dispatch.
                    Log.e("[ZRTP SAS Confirmation Dialog] User clicked on 'Not Found' button!");
                    LiveDataHelper.dispatch("", deviceModel.selection);
                }
                break;
            }
            default:
                break;
        }
    }
}
