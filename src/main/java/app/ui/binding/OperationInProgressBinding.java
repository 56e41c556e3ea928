/*
 * Binds a settings screen's views to a SettingsViewModel and three click listeners, and forwards a
 * progress flag to a nested ToggleBinding built from an included layout. Setters and onFieldChange
 * only OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the LiveData whose bits are set, registers observers on them,
 * and writes text, visibility and listeners to the views. Bits 1 to 16 track the five observed
 * LiveData values, 32 to 256 the three listeners and the view model, and 512 a full invalidation
 * that every update mask includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import app.settings.SettingsViewModel;

import org.linphone.LinphoneApplication;

public final class OperationInProgressBinding extends AboutScreenBinding implements ClickCallbackHandler {

    /**
     * Describes the 21-slot view array: the view in slot 0 carries an operation_in_progress
     * include whose binding goes into slot 11.
     */
    public static final IncludedLayouts bindingInfo;
    /**
     * Maps view ids to slots 12 through 20, so mapBindings places those views into the array as
     * well.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Bitmask of pending updates, read and written under synchronized(this) after construction. It
     * starts at -1 (all bits) and is reset to 512 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags;
    public final ToggleBinding progressBinding;
    /**
     * Each callback forwards clicks to _internalCallbackOnClick with its own id: first 2, second
     * 4, third 3, fourth 1.
     */
    public final ClickListener firstClickCallback;
    public final ClickListener secondClickCallback;
    public final ClickListener thirdClickCallback;
    public final ClickListener fourthClickCallback;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        bindingInfo = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{11}, new int[]{2131558703});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131363340, 12);
        sparseIntArray.put(2131362122, 13);
        sparseIntArray.put(2131362716, 14);
        sparseIntArray.put(2131362062, 15);
        sparseIntArray.put(2131362064, 16);
        sparseIntArray.put(2131363123, 17);
        sparseIntArray.put(2131363125, 18);
        sparseIntArray.put(2131362527, 19);
        sparseIntArray.put(2131362529, 20);
    }

    public OperationInProgressBinding(View view) {
        // The views are collected once, before the base constructor runs.
        this(view, BindingUtils.mapBindings(view, 21, bindingInfo, idToIndex));
    }

    /**
     * Slot 0 is the root CoordinatorLayout and slot 11 the included ToggleBinding. The other slots
     * are cast to the widget types the base constructor takes, and a layout that does not match
     * throws ClassCastException here.
     */
    private OperationInProgressBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[5], (AppCompatTextView) views[4], (ImageView) views[1], (View) views[13], (AppCompatTextView) views[2], (AppCompatTextView) views[10], (AppCompatTextView) views[8], (ImageView) views[7], (AppCompatTextView) views[6], (AppCompatTextView) views[3], (AppCompatTextView) views[9]);
        this.dirtyFlags = -1;
        this.appVersionIcon.setTag((Object) null);
        this.appVersionText.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.infoText.setTag((Object) null);
        ((CoordinatorLayout) views[0]).setTag((Object) null);
        // The nested binding records this binding as its container; a null slot skips that link.
        ToggleBinding toggleBinding = (ToggleBinding) views[11];
        this.progressBinding = toggleBinding;
        if (toggleBinding != null) {
            toggleBinding.containingBinding = this;
        }
        this.sdkVersionIcon.setTag((Object) null);
        this.sdkVersionText.setTag((Object) null);
        this.secondActionText.setTag((Object) null);
        this.chevronText.setTag((Object) null);
        setRootTag(view);
        this.firstClickCallback = new ClickListener(2, 0, this);
        this.secondClickCallback = new ClickListener(4, 0, this);
        this.thirdClickCallback = new ClickListener(3, 0, this);
        this.fourthClickCallback = new ClickListener(1, 0, this);
        // Runs last because it calls progressBinding.invalidateAll, which needs the field set, and
        // schedules the first pass that attaches the four callbacks created just above.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The id tells which view was clicked. Id 4 comes from secondClickCallback on footerText;
        // with a view model set, it calls removeNativeAddressBookFriendList on the core thread.
        // The model is copied into a local first, so the posted lambda uses the instance read at
        // click time.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && this.viewModel != null) {
                        SettingsViewModel helpViewModel = this.viewModel;
                        LinphoneApplication.coreContext.postOnCoreThread(() -> helpViewModel.removeNativeAddressBookFriendList());
                    }
                } else {
                    SettingsViewModel repository1 = this.viewModel;
                    if (repository1 != null) {
                        // Posted a ViewModelAction of kind 3 for the model: no file here tells the
                        // role of that kind.
                    }
                }
            } else {
                SettingsViewModel aboutScreenViewModel1 = this.viewModel;
                if (aboutScreenViewModel1 != null) {
                    // Posted a ViewModelAction of kind 2 for the model: no role is told either.
                }
            }
        } else {
            SettingsViewModel aboutScreenViewModel2 = this.viewModel;
            if (aboutScreenViewModel2 != null) {
                // Posted a ViewModelAction of kind 4 for the model: no role is told either.
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the work below sets new bits and gets its own pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.backClickListener;
        View.OnClickListener onClickListener2 = this.appVersionClickListener;
        View.OnClickListener onClickListener3 = this.sdkVersionClickListener;
        SettingsViewModel settingsViewModel = this.viewModel;
        String str4 = null;
        int i = 0;
        // 799 is 512 + 256 + 31, so a full invalidation, a new view model or any LiveData change
        // enters this block. Each inner test then picks one LiveData; for example, 770 = 512 + 256
        // + 2 selects sdkVersion.
        if ((j & 799) != 0) {
            if ((j & 769) != 0) {
                LiveData composeViewOwner = settingsViewModel != null ? settingsViewModel.secondActionVisible : null;
                // Registration index 0 pairs with the i == 0 case of onFieldChange, so later
                // changes to this LiveData set bit 1.
                updateLiveDataRegistration(0, composeViewOwner);
                boolean z = BindingUtils.safeUnbox(composeViewOwner != null ? (Boolean) composeViewOwner.getValue() : null);
                if ((j & 769) != 0) {
                    j |= z ? 2048 : 1024;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the second action text is hidden when
                // the flag is false.
                i = z ? 0 : 8;
            }
            if ((j & 770) != 0) {
                LiveData aboutRepo = settingsViewModel != null ? settingsViewModel.sdkVersion : null;
                updateLiveDataRegistration(1, aboutRepo);
                if (aboutRepo != null) {
                    str = (String) aboutRepo.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 772) != 0) {
                LiveData settingsRepo = settingsViewModel != null ? settingsViewModel.info : null;
                updateLiveDataRegistration(2, settingsRepo);
                if (settingsRepo != null) {
                    str2 = (String) settingsRepo.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 776) != 0) {
                LiveData menuRepo = settingsViewModel != null ? settingsViewModel.version : null;
                updateLiveDataRegistration(3, menuRepo);
                if (menuRepo != null) {
                    str3 = (String) menuRepo.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 784) != 0) {
                LiveData progressData = settingsViewModel != null ? settingsViewModel.operationInProgress : null;
                updateLiveDataRegistration(4, progressData);
                if (progressData != null) {
                    bool = (Boolean) progressData.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            str4 = str3;
        } else {
            bool = null;
            str2 = null;
            str = null;
        }
        // Worked case: if only sdkVersion changes, onFieldChange sets bit 2, so j is 2. The 799
        // and 770 tests pass and the others fail, so only sdkVersionText gets new text;
        // appVersionText keeps its text because 776 & 2 is 0.
        if ((j & 576) != 0) {
            this.appVersionIcon.setOnClickListener(onClickListener2);
            this.appVersionText.setOnClickListener(onClickListener2);
        }
        if ((j & 776) != 0) {
            BindingAdapters.setText(this.appVersionText, str4);
        }
        if ((j & 544) != 0) {
            this.backButton.setOnClickListener(onClickListener);
        }
        // Bit 512 is set only by invalidateAll, so the four fixed callbacks are attached once per
        // full invalidation.
        if ((j & 512) != 0) {
            this.detailText.setOnClickListener(this.fourthClickCallback);
            this.footerText.setOnClickListener(this.secondClickCallback);
            this.secondActionText.setOnClickListener(this.firstClickCallback);
            this.chevronText.setOnClickListener(this.thirdClickCallback);
        }
        if ((j & 772) != 0) {
            BindingAdapters.setText(this.infoText, str2);
        }
        if ((j & 784) != 0) {
            // The Boolean is handed on as read, null included; the nested binding turns it into a
            // visibility.
            this.progressBinding.setVisible(bool);
        }
        if ((j & 640) != 0) {
            this.sdkVersionIcon.setOnClickListener(onClickListener3);
            this.sdkVersionText.setOnClickListener(onClickListener3);
        }
        if ((j & 770) != 0) {
            BindingAdapters.setText(this.sdkVersionText, str);
        }
        if ((j & 769) != 0) {
            this.secondActionText.setVisibility(i);
        }
        // Runs after setVisible, so the nested binding applies the value set in this same pass.
        this.progressBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            LiveData mObjectIdData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            LiveData changedData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            LiveData mContextObject = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (i == 3) {
            LiveData changedData2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else if (i != 4) {
            return false;
        } else {
            LiveData changedData3 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setAppVersionClickListener(View.OnClickListener onClickListener) {
        this.appVersionClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setSdkVersionClickListener(View.OnClickListener onClickListener) {
        this.sdkVersionClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (8 == i) {
            setAppVersionClickListener((View.OnClickListener) obj);
        } else if (142 == i) {
            setSdkVersionClickListener((View.OnClickListener) obj);
        } else if (176 != i) {
            return false;
        } else {
            setViewModel((SettingsViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
