/*
 * Binds a login screen layout to a PrefsHolder view model by observing eleven of its LiveData
 * fields and mirroring them into text inputs, error labels, visibility groups and buttons. Changes
 * arrive through onFieldChange, setViewModel and the listener setters, and each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, recomputes only the dirty values and pushes them to the views. Clicks on the password
 * toggle and the connect button come back through _internalCallbackOnClick. The included progress
 * binding mboundView18 is kept in step for lifecycle owner, invalidation, pending state and
 * execution.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import account.PrefsHolder;
import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import layouts.IncludedLayouts;
import app.sticky.ProgressBindingAdapter;
import livedata.LiveDataHelper;

import org.linphone.LinphoneApplication;

public final class LoginBindingImpl2 extends AuthBinding implements ClickCallbackHandler {
    /**
     * Describes one include: the layout named "operation_in_progress" fills slot 18 of the root's
     * bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 19 to 25. These views get no binding expressions here, but
     * they still take a place in the 26-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Passed to BindingAdapters.setTextWatcher for passwordInput during a full rebind, so it is
     * created once in the constructor and reused.
     */
    public final SyncSettingNotifier mCallbackOne;
    /**
     * Text-watcher callback for usernameInput, attached during a full rebind.
     */
    public final SyncSettingNotifier mCallbackThree;
    /**
     * Text-watcher callback for phoneNumberInput, attached during a full rebind.
     */
    public final SyncSettingNotifier mCallbackTwo;
    /**
     * Click listener with id 1, set on passwordVisibilityToggle. Its clicks reach
     * _internalCallbackOnClick with i == 1.
     */
    public final ClickListener mClickListenerOne;
    /**
     * Click listener with id 2, set on the connect button. Its clicks reach
     * _internalCallbackOnClick with i == 2.
     */
    public final ClickListener mClickListenerTwo;
    // Bits 0-10 track the observed view-model fields, 0x8000 requests a full rebind.
    public long mDirtyFlags;
    /**
     * Group shown only in phone-number mode. Its visibility is driven by the bit 0x100 branch.
     */
    public final Group mboundView1;
    /**
     * Nested binding for the included progress layout. Invalidation, lifecycle owner and pending
     * checks are forwarded to it.
     */
    public final ToggleBinding mboundView18;
    /**
     * Group shown only when phone-number mode is off, the opposite of mboundView1.
     */
    public final Group mboundView2;

    static {
        // The 26 here must match the slot count passed to mapBindings in the public constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(26);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{18}, new int[]{2131558703});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131362715, 19);
        sViewsWithIds.put(2131363340, 20);
        sViewsWithIds.put(2131362890, 21);
        sViewsWithIds.put(2131362891, 22);
        sViewsWithIds.put(2131363009, 23);
        sViewsWithIds.put(2131362047, 24);
        sViewsWithIds.put(2131362806, 25);
    }

    public LoginBindingImpl2(View view) {
        // Slots in the resulting array are indexed as the private constructor and the static
        // tables expect: 0 is the root, 1 to 17 are the bound views and 18 is the include.
        this(view, BindingUtils.mapBindings(view, 26, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl2(View view, Object[] bindings) {
        // Each index picks the view that the superclass stores in the matching field. Changing the
        // slot order in the layout means changing these indices.
        super(null, view, (ImageView) bindings[3], (AppCompatTextView) bindings[16], (ImageView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatEditText) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[10], (ImageView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatSpinner) bindings[9], (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        // The ids 0, 1 and 2 separate the three text-watcher callbacks, which all point back to
        // this binding.
        this.mCallbackOne = new SyncSettingNotifier(this, 0);
        this.mCallbackTwo = new SyncSettingNotifier(this, 1);
        this.mCallbackThree = new SyncSettingNotifier(this, 2);
        // Overwritten almost at once by invalidateAll at the end of this constructor, which leaves
        // exactly 0x8000.
        this.mDirtyFlags = -1L;
        // Bound views have their tags cleared once they have been taken from the bindings array.
        this.back.setTag(null);
        this.connect.setTag(null);
        this.passwordVisibilityToggle.setTag(null);
        this.login.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ToggleBinding operationInProgressBinding = (ToggleBinding) bindings[18];
        this.mboundView18 = operationInProgressBinding;
        // Slot 18 can be null, so the parent link is set only when the include is present.
        // mboundView18 itself is used later without a null check.
        if (operationInProgressBinding != null) {
            operationInProgressBinding.containingBinding = this;
        }
        Group group = (Group) bindings[1];
        this.mboundView1 = group;
        group.setTag(null);
        Group group2 = (Group) bindings[2];
        this.mboundView2 = group2;
        group2.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordError.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.phoneNumberBackground.setTag(null);
        this.phoneNumberError.setTag(null);
        this.phoneNumberLabel.setTag(null);
        this.prefixSpinner.setTag(null);
        this.usernameInput.setTag(null);
        this.usernameError.setTag(null);
        this.usernameLabel.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(view);
        this.mClickListenerOne = new ClickListener(1, 0, this);
        this.mClickListenerTwo = new ClickListener(2, 0, this);
        // Must run last, after every view field and listener is assigned, because it requests a
        // rebind that touches all of them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PrefsHolder prefsHolder;
        // The id tells which ClickListener fired: 1 is the password toggle and 2 is connect. Any
        // other id does nothing.
        if (i != 1) {
            // A null view model turns the connect click into a no-op.
            if (i == 2 && (prefsHolder = this.viewModel) != null) {
                // touches the application companion so it is initialized
                // The connect work is posted to the core thread instead of running on the UI
                // thread.
                LinphoneApplication.coreContext.postOnCoreThread(() -> prefsHolder.create());
            }
        } else {
            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            PrefsHolder holder = this.viewModel;
            if (holder != null) {
                androidx.lifecycle.LiveData showPassword = holder.showPassword;
                // The helper gets the current showPassword value, Boolean.FALSE and the LiveData
                // itself. Any value change it makes reaches bit 5 through the observer registered
                // in executeBindings, which reselects the toggle icon and the input type.
                LiveDataHelper.toggle(showPassword.getValue(), Boolean.FALSE, showPassword);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the same lock the setters use. Bits set by another
        // thread after this point start a later pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mBackClickListener;
        PrefsHolder viewModel = this.viewModel;
        View.OnClickListener onClickListener2 = this.mLoginClickListener;
        String passwordText = null;
        androidx.lifecycle.LiveData progressLiveData = null;
        String usernameText;
        String phoneNumberErrorText;
        String usernameErrorText;
        Drawable usernameBackground;
        Drawable phoneNumberDrawable;
        Drawable passwordToggleIcon;
        boolean inputsEnabled;
        int phoneNumberErrorVisibility;
        boolean phoneNumberMode;
        boolean loginEnabled;
        int usernameErrorVisibility;
        String phoneNumberText;
        int passwordInputType;
        int secondGroupVisibility;
        int firstGroupVisibility;
        String passwordErrorText;
        Boolean inProgress;
        int passwordErrorVisibility;
        // 0xa7ff covers the full-rebind bit 0x8000, the view-model bit 0x2000 and field bits 0 to
        // 10. A change to only the back or login listener (0x800 or 0x4000) skips this block and
        // takes the default values in the else branch.
        if ((dirtyFlags & 0xa7ffL) != 0L) {
            // Every field mask has the form 0xa000 | bit. For example, username is field 0, so
            // 0xa001 matches a full rebind, a new view model, or a change in viewModel.username.
            if ((dirtyFlags & 0xa001L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.username;
                } else {
                    liveData = null;
                }
                // Registering under localFieldId 0 ties this LiveData to case 0 of onFieldChange.
                // Passing null drops any earlier observer when the view model is gone.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    usernameText = (String) liveData.getValue();
                } else {
                    usernameText = null;
                }
            } else {
                usernameText = null;
            }
            // The mask includes bit 9 (operationInProgress) as well as bit 1. A progress change
            // therefore recomputes loginEnabled, which the connect-button logic below needs.
            long loginEnabledFlags = dirtyFlags & 0xa202L;
            if (loginEnabledFlags != 0L) {
                androidx.lifecycle.MediatorLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.loginEnabled;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null value into false, so the connect button stays disabled
                // until loginEnabled holds true.
                loginEnabled = BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (loginEnabledFlags != 0L) {
                    if (loginEnabled) {
                        // Bit 0x80000 is the only marker set here that is read again. It makes the
                        // connect step below look up operationInProgress.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                loginEnabled = false;
            }
            long usernameErrorFlags = dirtyFlags & 0xa004L;
            if (usernameErrorFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.usernameError;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    usernameErrorText = (String) liveData.getValue();
                } else {
                    usernameErrorText = null;
                }
                int length;
                if (usernameErrorText != null) {
                    length = usernameErrorText.length();
                } else {
                    length = 0;
                }
                // A null or empty error string counts as no error. For example, "" gives length 0,
                // so noError is true and the label gets visibility 8 (View.GONE).
                boolean noError = length == 0;
                boolean hasError = length > 0;
                if (usernameErrorFlags != 0L) {
                    if (noError) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                if ((dirtyFlags & 0xa004L) != 0L) {
                    if (hasError) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the label shows only while
                // the error text is non-empty.
                usernameErrorVisibility = noError ? 8 : 0;
                // The input background swaps between two drawables, depending on whether an error
                // is present.
                if (hasError) {
                    usernameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.usernameInput.getContext(), 2131231329);
                } else {
                    usernameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.usernameInput.getContext(), 2131231071);
                }
            } else {
                usernameErrorText = null;
                usernameBackground = null;
                usernameErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xa008L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.inputsLocked;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // inputsLocked is inverted: a locked value of true disables both text inputs, and
                // a null value leaves them enabled.
                inputsEnabled = !BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                inputsEnabled = false;
            }
            long passwordErrorFlags = dirtyFlags & 0xa010L;
            if (passwordErrorFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.passwordError;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    passwordErrorText = (String) liveData.getValue();
                } else {
                    passwordErrorText = null;
                }
                // The password error follows the same rule as the username error: null and "" both
                // hide the label. This branch changes no background.
                boolean noError = (passwordErrorText != null ? passwordErrorText.length() : 0) == 0;
                if (passwordErrorFlags != 0L) {
                    if (noError) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if (noError) {
                    passwordErrorVisibility = 8;
                } else {
                    passwordErrorVisibility = 0;
                }
            } else {
                passwordErrorText = null;
                passwordErrorVisibility = 0;
            }
            long showPasswordFlags = dirtyFlags & 0xa020L;
            if (showPasswordFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.showPassword;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // A null showPassword is treated as false.
                boolean showPassword = BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (showPasswordFlags != 0L) {
                    if (showPassword) {
                        dirtyFlags |= 8519680L;
                    } else {
                        dirtyFlags |= 4259840L;
                    }
                }
                // The two input types are set on passwordInput together with the matching toggle
                // icon, so the icon and the text masking always change together.
                if (showPassword) {
                    passwordInputType = 145;
                } else {
                    passwordInputType = 129;
                }
                Context context;
                int drawableId;
                if (showPassword) {
                    context = this.passwordVisibilityToggle.getContext();
                    drawableId = 2131231075;
                } else {
                    context = this.passwordVisibilityToggle.getContext();
                    drawableId = 2131231074;
                }
                // AppCompatResources is used so the drawable loads through the AppCompat resource
                // path, resolved against the toggle's own context.
                passwordToggleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                passwordToggleIcon = null;
                passwordInputType = 0;
            }
            if ((dirtyFlags & 0xa040L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.phoneNumber;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    phoneNumberText = (String) liveData.getValue();
                } else {
                    phoneNumberText = null;
                }
            } else {
                phoneNumberText = null;
            }
            long phoneNumberErrorFlags = dirtyFlags & 0xa080L;
            if (phoneNumberErrorFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.phoneNumberError;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    phoneNumberErrorText = (String) liveData.getValue();
                } else {
                    phoneNumberErrorText = null;
                }
                int length;
                if (phoneNumberErrorText != null) {
                    length = phoneNumberErrorText.length();
                } else {
                    length = 0;
                }
                // Phone errors use the same null-or-empty test as username errors. The drawable
                // goes to phoneNumberBackground instead of to the input itself.
                boolean hasError = length > 0;
                boolean noError = length == 0;
                if (phoneNumberErrorFlags != 0L) {
                    if (hasError) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                if ((dirtyFlags & 0xa080L) != 0L) {
                    if (noError) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }
                if (hasError) {
                    phoneNumberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.phoneNumberBackground.getContext(), 2131231329);
                } else {
                    phoneNumberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.phoneNumberBackground.getContext(), 2131231071);
                }
                if (noError) {
                    phoneNumberErrorVisibility = 8;
                } else {
                    phoneNumberErrorVisibility = 0;
                }
            } else {
                phoneNumberDrawable = null;
                phoneNumberErrorText = null;
                phoneNumberErrorVisibility = 0;
            }
            long phoneNumberModeFlags = dirtyFlags & 0xa100L;
            if (phoneNumberModeFlags != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.phoneNumberMode;
                } else {
                    liveData = null;
                }
                // Starts as 8 (View.GONE) and becomes 0 only in phone mode. For example,
                // phoneNumberMode true gives first group 0 and second group 8, and false gives the
                // reverse.
                firstGroupVisibility = 8;
                updateLiveDataRegistration(8, liveData);
                phoneNumberMode = BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (phoneNumberModeFlags != 0L) {
                    if (phoneNumberMode) {
                        dirtyFlags |= 2149580800L;
                    } else {
                        dirtyFlags |= 1074790400L;
                    }
                }
                // The two groups are mutually exclusive, so exactly one of the phone-number group
                // and the other group is visible.
                secondGroupVisibility = phoneNumberMode ? 8 : 0;
                if (phoneNumberMode) {
                    firstGroupVisibility = 0;
                }
            } else {
                phoneNumberMode = false;
                firstGroupVisibility = 0;
                secondGroupVisibility = 0;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                if (viewModel != null) {
                    // The LiveData reference is kept in progressLiveData so the connect step below
                    // can reuse it without reading the view model again.
                    progressLiveData = viewModel.operationInProgress;
                } else {
                    progressLiveData = null;
                }
                updateLiveDataRegistration(9, progressLiveData);
                // inProgress stays a nullable Boolean because it is passed to
                // mboundView18.setVisible as is.
                inProgress = progressLiveData != null ? (Boolean) progressLiveData.getValue() : null;
            } else {
                progressLiveData = null;
                inProgress = null;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.password;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    // passwordText keeps its initial null when the LiveData is absent.
                    passwordText = (String) liveData.getValue();
                }
            }
        } else {
            // Defaults used when no view-model-related bit is dirty. They reach only views whose
            // own masks also failed, so none of these values are applied.
            passwordText = null;
            passwordToggleIcon = null;
            passwordErrorText = null;
            inProgress = null;
            phoneNumberText = null;
            phoneNumberDrawable = null;
            phoneNumberErrorText = null;
            usernameText = null;
            usernameBackground = null;
            usernameErrorText = null;
            phoneNumberMode = false;
            firstGroupVisibility = 0;
            passwordErrorVisibility = 0;
            secondGroupVisibility = 0;
            passwordInputType = 0;
            loginEnabled = false;
            inputsEnabled = false;
            usernameErrorVisibility = 0;
            phoneNumberErrorVisibility = 0;
        }
        // 0xc000 means a full rebind or a new login listener.
        long loginListenerFlags = dirtyFlags & 0xc000L;
        boolean connectEnabled;
        // Only reached when loginEnabled was true in this pass. operationInProgress is then
        // registered and read here even if the 0xa200 branch above did not run.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                progressLiveData = viewModel.operationInProgress;
            }
            updateLiveDataRegistration(9, progressLiveData);
            if (progressLiveData != null) {
                inProgress = (Boolean) progressLiveData.getValue();
            }
            // Connect is enabled only when no operation is in progress. A null inProgress unboxes
            // to false, so the button is enabled.
            connectEnabled = !BindingUtils.safeUnbox(inProgress);
        } else {
            connectEnabled = false;
        }
        long connectFlags = dirtyFlags & 0xa202L;
        // Either condition forces connect off. For example, loginEnabled true with inProgress
        // false gives enabled, and loginEnabled false gives disabled whatever the progress value.
        if (connectFlags == 0L || !loginEnabled) {
            connectEnabled = false;
        }
        if ((dirtyFlags & 0x8800L) != 0L) {
            // 0x8800 means a full rebind or a new back listener.
            this.back.setOnClickListener(onClickListener);
        }
        // Only a full rebind attaches the fixed click listeners and text watchers, so they are
        // installed once and not again on every field change.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.connect.setOnClickListener(this.mClickListenerTwo);
            this.passwordVisibilityToggle.setOnClickListener(this.mClickListenerOne);
            BindingAdapters.setTextWatcher(this.passwordInput, this.mCallbackOne);
            // Label text is built from a string resource with "*" appended.
            BindingAdapters.setText(this.passwordLabel, this.passwordLabel.getResources().getString(2131952680) + "*");
            BindingAdapters.setTextWatcher(this.phoneNumberInput, this.mCallbackTwo);
            BindingAdapters.setText(this.phoneNumberLabel, this.phoneNumberLabel.getResources().getString(2131952686) + "*");
            BindingAdapters.setTextWatcher(this.usernameInput, this.mCallbackThree);
            BindingAdapters.setText(this.usernameLabel, this.usernameLabel.getResources().getString(2131952867) + "*");
        }
        if (connectFlags != 0L) {
            // Applied whenever loginEnabled or progress could have changed, so the button state
            // always reflects both.
            this.connect.setEnabled(connectEnabled);
        }
        if ((dirtyFlags & 0xa020L) != 0L) {
            this.passwordVisibilityToggle.setImageDrawable(passwordToggleIcon);
            ProgressBindingAdapter.setInputType(this.passwordInput, passwordInputType);
        }
        if (loginListenerFlags != 0L) {
            this.login.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            // The included progress layout receives the raw, possibly null, operationInProgress
            // value.
            this.mboundView18.setVisible(inProgress);
        }
        if ((dirtyFlags & 0xa100L) != 0L) {
            this.mboundView1.setVisibility(firstGroupVisibility);
            this.mboundView2.setVisibility(secondGroupVisibility);
            // The prefix spinner is enabled only in phone-number mode.
            this.prefixSpinner.setEnabled(phoneNumberMode);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            this.passwordInput.setEnabled(inputsEnabled);
            this.usernameInput.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            // Text is pushed only when the password field bit or a broader rebind bit is set. This
            // runs after the input type was set above.
            BindingAdapters.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0xa010L) != 0L) {
            this.passwordError.setVisibility(passwordErrorVisibility);
            BindingAdapters.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0xa040L) != 0L) {
            BindingAdapters.setText(this.phoneNumberInput, phoneNumberText);
        }
        if ((dirtyFlags & 0xa080L) != 0L) {
            this.phoneNumberBackground.setImageDrawable(phoneNumberDrawable);
            this.phoneNumberError.setVisibility(phoneNumberErrorVisibility);
            BindingAdapters.setText(this.phoneNumberError, phoneNumberErrorText);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            BindingAdapters.setText(this.usernameInput, usernameText);
        }
        if ((dirtyFlags & 0xa004L) != 0L) {
            this.usernameInput.setBackground(usernameBackground);
            this.usernameError.setVisibility(usernameErrorVisibility);
            BindingAdapters.setText(this.usernameError, usernameErrorText);
        }
        // Runs the nested binding's own pending work on every pass, after this binding's views are
        // updated.
        this.mboundView18.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here, including 0x8000 from invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested include counts as well, so callers wait for both bindings.
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 alone matches every mask in executeBindings, so any
            // field bits already set add nothing.
            this.mDirtyFlags = 32768;
        }
        this.mboundView18.invalidateAll();
        // The include is invalidated before the rebind request, so its flags are set when this
        // binding's pass calls executePendingBindings on it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // localFieldId is the index given to updateLiveDataRegistration, and the dirty bit is 1 <<
        // localFieldId. For example, field 10 (password) sets 1024 = 0x400, which triggers the
        // 0xa400 branch.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                // Only fieldId 0, meaning the whole LiveData value changed, is handled. Any other
                // id returns false and marks nothing dirty.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            // Ids above 10 are not registered by this binding, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.mBackClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x800 is tested only by the 0x8800 mask, so only back.setOnClickListener reruns.
            this.mDirtyFlags |= 2048;
        }
        // 12 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setCreateAccountClickListener(View.OnClickListener onClickListener) {
        this.mCreateAccountClickListener = onClickListener;
    }

    @Override
    public void setLoginClickListener(View.OnClickListener onClickListener) {
        this.mLoginClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x4000 falls within the 0xc000 mask, so only login.setOnClickListener reruns.
            this.mDirtyFlags |= 16384;
        }
        // 98 matches the setVariable id for this listener.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each id is routed to its setter with a cast, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (31 == i) {
            setCreateAccountClickListener((View.OnClickListener) obj);
        } else if (176 == i) {
            setViewModel((PrefsHolder) obj);
        } else if (98 != i) {
            return false;
        } else {
            setLoginClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(PrefsHolder prefsHolder) {
        this.viewModel = prefsHolder;
        synchronized (this) {
            // Bit 0x2000 is in every view-model mask (0xa...), so a new view model makes the next
            // pass re-read all eleven LiveData fields and re-register their observers.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(176);
        // Calls the superclass's requestRebind directly, while the other setters call the
        // unqualified requestRebind.
        super.requestRebind();
    }
}
