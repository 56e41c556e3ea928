/*
 * Binds a bottom sheet of text rows to String LiveData held by a CallMediaState, and to two
 * Boolean flags of a ProgressViewModel. The constructor pulls its views out of a 17-slot array
 * from BindingUtils.mapBindings, then requests a full refresh. Each observed LiveData, each of the
 * two variables and the full refresh owns one bit of dirtyFlags. Observers and setters set bits
 * under the object lock, and executeBindings takes and clears them in one locked step. It then
 * re-reads and re-registers only the affected LiveData and writes the matching views. The content,
 * details and root visibilities are derived from the Boolean flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import calls.ProgressViewModel;
import databinding.BindingUtils;
import media.CallMediaState;

public final class BottomSheetTextBinding extends BottomSheetBaseBinding {
    /**
     * Maps view ids to array slots for the views that mapBindings finds by id; slots 15 and 16 are
     * filled this way.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView ownerText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView urlText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView linkText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Bit i, for i from 0 to 15, marks LiveData local field i as changed. 0x10000 marks a new
     * uiState, 0x20000 a new participantsState, and 0x40000 a full refresh. Guarded by this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.drag_handle, 15);
        viewIdMap.put(R.id.options_header, 16);
    }

    /**
     * Slots 15 and 16 come from viewIdMap, and the private constructor reads every slot from 0 to
     * 16.
     */
    public BottomSheetTextBinding(android.view.View root) {
        this(root, BindingUtils.mapBindings(root, 17, null,
                viewIdMap));
    }

    /**
     * Private so that callers go through the public constructor, which builds the array with
     * mapBindings.
     */
    private BottomSheetTextBinding(android.view.View root, Object[] localFields) {
        // Slots 11 and 5 go to the base class, which provides the bottomSheetContent and
        // detailsSection fields used below. A layout that puts another view type in these slots
        // makes the cast throw ClassCastException.
        super(null, root,
                (android.widget.LinearLayout) localFields[11],
                (android.widget.LinearLayout) localFields[5]);
        LinearLayout optionsHeader = (LinearLayout) localFields[16];
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) localFields[15];
        // All bits are set so that hasPendingBindings reports true during construction.
        // invalidateAll at the end replaces this value with the single refresh bit.
        dirtyFlags = -1L;
        // Each stored view has its tag reset to null, and the root is then tagged through
        // setRootTag.
        this.bottomSheetContent.setTag(null);
        rootLayout = (ConstraintLayout) localFields[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) localFields[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) localFields[10];
        subtitleText.setTag(null);
        ownerText = (AppCompatTextView) localFields[12];
        ownerText.setTag(null);
        dateText = (AppCompatTextView) localFields[13];
        dateText.setTag(null);
        timeText = (AppCompatTextView) localFields[14];
        timeText.setTag(null);
        locationText = (AppCompatTextView) localFields[2];
        locationText.setTag(null);
        urlText = (AppCompatTextView) localFields[3];
        urlText.setTag(null);
        phoneText = (AppCompatTextView) localFields[4];
        phoneText.setTag(null);
        emailText = (AppCompatTextView) localFields[6];
        emailText.setTag(null);
        noteText = (AppCompatTextView) localFields[7];
        noteText.setTag(null);
        linkText = (AppCompatTextView) localFields[8];
        linkText.setTag(null);
        footerText = (AppCompatTextView) localFields[9];
        footerText.setTag(null);
        this.detailsSection.setTag(null);
        setRootTag(root);
        // Requests the first pass. 0x40000 is part of every mask tested in executeBindings, so
        // that pass reads and writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing happen in one locked step. A LiveData change that arrives while
        // views are being written sets its bit again and is handled on the next pass, instead of
        // being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both variables are copied into locals, so the whole pass works on the same objects even
        // if a setter runs meanwhile.
        CallMediaState uiState = this.uiState;
        ProgressViewModel progressViewModel = this.participantsState;
        // Each value stays null unless its own mask matches. The write step below tests the same
        // mask, so a view whose value was not re-read is left untouched rather than blanked.
        java.lang.String uiStateTitle = null;
        java.lang.String uiStateSubtitle = null;
        java.lang.String uiStateOwner = null;
        java.lang.String uiStateDate = null;
        java.lang.String uiStateTime = null;
        java.lang.String uiStateLocation = null;
        java.lang.String uiStateUrl = null;
        java.lang.String uiStatePhone = null;
        java.lang.String uiStateEmail = null;
        java.lang.String uiStateNote = null;
        java.lang.String uiStateLink = null;
        java.lang.String uiStateFooter = null;
        // 0 is View.VISIBLE. Like the strings, these values reach a view only when their masks
        // match.
        int contentVisibility = 0;
        int detailsVisibility = 0;

        // 0x5fff6 joins every uiState bit: local fields 1, 2 and 4 to 15, the uiState variable bit
        // 0x10000 and the refresh bit 0x40000. Fields 0 and 3 belong to participantsState and are
        // handled after this block.
        if ((dirty & 0x5fff6L) != 0) {
            // Every per-field mask is the field's own bit plus 0x50000, the uiState and refresh
            // bits; here 0x2 is local field 1, the footer. Example: a footer change alone gives
            // dirty 0x2. Since 0x2 & 0x50002 is nonzero and 0x2 matches no other text mask, only
            // this read and the footer write run.
            if ((dirty & 0x50002L) != 0) {
                androidx.lifecycle.LiveData uiStateFooterLiveData = null;
                if (uiState != null) {
                    // read uiState.footer
                    uiStateFooterLiveData = uiState.footer;
                }
                // Registers the current LiveData under id 1, the id onFieldChange routes to
                // onChangeUiStateFooter. Null is passed when uiState is null.
                updateLiveDataRegistration(1, uiStateFooterLiveData);
                if (uiStateFooterLiveData != null) {
                    // A LiveData that has no value yet returns null here, and that null is then
                    // written as the footer text.
                    uiStateFooter = (java.lang.String) uiStateFooterLiveData.getValue();
                }
            }
            if ((dirty & 0x50004L) != 0) {
                androidx.lifecycle.LiveData uiStatePhoneLiveData = null;
                if (uiState != null) {
                    // read uiState.phone
                    uiStatePhoneLiveData = uiState.phone;
                }
                updateLiveDataRegistration(2, uiStatePhoneLiveData);
                if (uiStatePhoneLiveData != null) {
                    uiStatePhone = (java.lang.String) uiStatePhoneLiveData.getValue();
                }
            }
            if ((dirty & 0x50010L) != 0) {
                androidx.lifecycle.LiveData uiStateTimeLiveData = null;
                if (uiState != null) {
                    // read uiState.time
                    uiStateTimeLiveData = uiState.time;
                }
                updateLiveDataRegistration(4, uiStateTimeLiveData);
                if (uiStateTimeLiveData != null) {
                    uiStateTime = (java.lang.String) uiStateTimeLiveData.getValue();
                }
            }
            if ((dirty & 0x50020L) != 0) {
                androidx.lifecycle.LiveData uiStateLinkLiveData = null;
                if (uiState != null) {
                    // read uiState.link
                    uiStateLinkLiveData = uiState.link;
                }
                updateLiveDataRegistration(5, uiStateLinkLiveData);
                if (uiStateLinkLiveData != null) {
                    uiStateLink = (java.lang.String) uiStateLinkLiveData.getValue();
                }
            }
            if ((dirty & 0x50040L) != 0) {
                androidx.lifecycle.LiveData uiStateUrlLiveData = null;
                if (uiState != null) {
                    // read uiState.url
                    uiStateUrlLiveData = uiState.url;
                }
                updateLiveDataRegistration(6, uiStateUrlLiveData);
                if (uiStateUrlLiveData != null) {
                    uiStateUrl = (java.lang.String) uiStateUrlLiveData.getValue();
                }
            }
            if ((dirty & 0x50080L) != 0) {
                androidx.lifecycle.LiveData uiStateLocationLiveData = null;
                if (uiState != null) {
                    // read uiState.location
                    uiStateLocationLiveData = uiState.location;
                }
                updateLiveDataRegistration(7, uiStateLocationLiveData);
                if (uiStateLocationLiveData != null) {
                    uiStateLocation = (java.lang.String) uiStateLocationLiveData.getValue();
                }
            }
            if ((dirty & 0x50100L) != 0) {
                androidx.lifecycle.LiveData uiStateDateLiveData = null;
                if (uiState != null) {
                    // read uiState.date
                    uiStateDateLiveData = uiState.date;
                }
                updateLiveDataRegistration(8, uiStateDateLiveData);
                if (uiStateDateLiveData != null) {
                    uiStateDate = (java.lang.String) uiStateDateLiveData.getValue();
                }
            }
            if ((dirty & 0x50200L) != 0) {
                androidx.lifecycle.LiveData uiStateTitleLiveData = null;
                if (uiState != null) {
                    // read uiState.title
                    uiStateTitleLiveData = uiState.title;
                }
                updateLiveDataRegistration(9, uiStateTitleLiveData);
                if (uiStateTitleLiveData != null) {
                    uiStateTitle = (java.lang.String) uiStateTitleLiveData.getValue();
                }
            }
            // Kept in a local because the same mask decides both this read and, further down, the
            // detailsSection write.
            long dirtyDetails = dirty & 0x50400L;
            if (dirtyDetails != 0) {
                androidx.lifecycle.LiveData uiStateDetailsVisibleLiveData = null;
                if (uiState != null) {
                    // read uiState.detailsVisible
                    uiStateDetailsVisibleLiveData = uiState.detailsVisible;
                }
                updateLiveDataRegistration(10, uiStateDetailsVisibleLiveData);
                boolean uiStateDetailsVisible = BindingUtils.safeUnbox(uiStateDetailsVisibleLiveData != null ? (java.lang.Boolean) uiStateDetailsVisibleLiveData.getValue() : null);
                if (dirtyDetails != 0) {
                    dirty |= uiStateDetailsVisible ? 67108864L : 33554432L;
                }
                // True shows the details section. A value that unboxes to false hides it with
                // GONE, which also gives up its layout space.
                detailsVisibility = uiStateDetailsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirty & 0x50800L) != 0) {
                androidx.lifecycle.LiveData uiStateEmailLiveData = null;
                if (uiState != null) {
                    // read uiState.email
                    uiStateEmailLiveData = uiState.email;
                }
                updateLiveDataRegistration(11, uiStateEmailLiveData);
                if (uiStateEmailLiveData != null) {
                    uiStateEmail = (java.lang.String) uiStateEmailLiveData.getValue();
                }
            }
            if ((dirty & 0x51000L) != 0) {
                androidx.lifecycle.LiveData uiStateOwnerLiveData = null;
                if (uiState != null) {
                    // read uiState.owner
                    uiStateOwnerLiveData = uiState.owner;
                }
                updateLiveDataRegistration(12, uiStateOwnerLiveData);
                if (uiStateOwnerLiveData != null) {
                    uiStateOwner = (java.lang.String) uiStateOwnerLiveData.getValue();
                }
            }
            if ((dirty & 0x52000L) != 0) {
                androidx.lifecycle.LiveData uiStateSubtitleLiveData = null;
                if (uiState != null) {
                    // read uiState.subtitle
                    uiStateSubtitleLiveData = uiState.subtitle;
                }
                updateLiveDataRegistration(13, uiStateSubtitleLiveData);
                if (uiStateSubtitleLiveData != null) {
                    uiStateSubtitle = (java.lang.String) uiStateSubtitleLiveData.getValue();
                }
            }
            if ((dirty & 0x54000L) != 0) {
                androidx.lifecycle.LiveData uiStateNoteLiveData = null;
                if (uiState != null) {
                    // read uiState.note
                    uiStateNoteLiveData = uiState.note;
                }
                updateLiveDataRegistration(14, uiStateNoteLiveData);
                if (uiStateNoteLiveData != null) {
                    uiStateNote = (java.lang.String) uiStateNoteLiveData.getValue();
                }
            }
            // 0x58000 is local field 15 (contentVisible) plus the uiState and refresh bits. The
            // same mask gates the bottomSheetContent write.
            long dirtyContent = dirty & 0x58000L;
            if (dirtyContent != 0) {
                androidx.lifecycle.LiveData uiStateContentVisibleLiveData = null;
                if (uiState != null) {
                    // read uiState.contentVisible
                    uiStateContentVisibleLiveData = uiState.contentVisible;
                }
                updateLiveDataRegistration(15, uiStateContentVisibleLiveData);
                boolean uiStateContentVisible = BindingUtils.safeUnbox(uiStateContentVisibleLiveData != null ? (java.lang.Boolean) uiStateContentVisibleLiveData.getValue() : null);
                if (dirtyContent != 0) {
                    dirty |= uiStateContentVisible ? 4194304L : 2097152L;
                }
                // The content is VISIBLE when contentVisible holds true, and GONE otherwise.
                contentVisibility = uiStateContentVisible ? View.VISIBLE : View.GONE;
            }
        }
        // 0x60009 covers participantsState fields 0 (errorShown) and 3 (progressVisible), the
        // participantsState variable bit 0x20000 and the refresh bit. A change to either flag
        // therefore re-derives the root visibility.
        long dirtyProgress = dirty & 0x60009L;
        boolean progressVisible;
        if (dirtyProgress != 0) {
            androidx.lifecycle.LiveData progressVisibleLiveData = null;
            if (progressViewModel != null) {
                // read participantsState.progressVisible
                progressVisibleLiveData = progressViewModel.progressVisible;
            }
            updateLiveDataRegistration(3, progressVisibleLiveData);
            progressVisible = BindingUtils.safeUnbox(progressVisibleLiveData != null ? (java.lang.Boolean) progressVisibleLiveData.getValue() : null);
            if (dirtyProgress != 0) {
                // The branch taken is recorded in the local copy. 0x80000 means progress is
                // hidden, and that bit gates the errorShown read below. Example: errorShown alone
                // changes (dirty 0x1), progressVisible reads false, 0x80000 is set, and errorShown
                // is re-read.
                if (progressVisible) {
                    dirty |= 0x100000L;
                } else {
                    dirty |= 0x80000L;
                }
            }
        } else {
            // With no relevant bit set, the root block below is skipped, so this default never
            // reaches a view.
            progressVisible = false;
        }
        int rootVisibility = 0;
        boolean errorShown = false;
        // the error flag is only read while no progress is shown
        if ((dirty & 0x80000L) != 0) {
            androidx.lifecycle.LiveData errorShownLiveData = null;
            if (progressViewModel != null) {
                // read participantsState.errorShown
                errorShownLiveData = progressViewModel.errorShown;
            }
            // Id 0 routes later errorShown changes to onChangeParticipantsStateErrorShown.
            updateLiveDataRegistration(0, errorShownLiveData);
            errorShown = BindingUtils.safeUnbox(errorShownLiveData != null ? (java.lang.Boolean) errorShownLiveData.getValue() : null);
        }
        long dirtyRoot = dirty & 0x60009L;
        if (dirtyRoot != 0) {
            // Progress overrides the error flag, so the root is hidden whenever progress shows.
            // Examples: progress true gives INVISIBLE; progress false with error true gives
            // INVISIBLE; both false gives VISIBLE.
            if (progressVisible) {
                errorShown = true;
            }
            if (dirtyRoot != 0) {
                dirty |= errorShown ? 16777216L : 8388608L;
            }
            // INVISIBLE, not GONE, so the root keeps its layout space while hidden.
            rootVisibility = errorShown ? View.INVISIBLE : View.VISIBLE;
        }
        // All reads finish before any view is written. Each write tests the same mask as its read,
        // so it only ever uses a freshly read value.
        if ((dirty & 0x58000L) != 0) {
            this.bottomSheetContent.setVisibility(contentVisibility);
        }
        if ((dirty & 0x60009L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirty & 0x50200L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, uiStateTitle);
        }
        if ((dirty & 0x52000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, uiStateSubtitle);
        }
        if ((dirty & 0x51000L) != 0) {
            TextViewBindingAdapter.setText(this.ownerText, uiStateOwner);
        }
        if ((dirty & 0x50100L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, uiStateDate);
        }
        if ((dirty & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, uiStateTime);
        }
        if ((dirty & 0x50080L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, uiStateLocation);
        }
        if ((dirty & 0x50040L) != 0) {
            TextViewBindingAdapter.setText(this.urlText, uiStateUrl);
        }
        if ((dirty & 0x50004L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, uiStatePhone);
        }
        if ((dirty & 0x50800L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, uiStateEmail);
        }
        if ((dirty & 0x54000L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, uiStateNote);
        }
        if ((dirty & 0x50020L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, uiStateLink);
        }
        if ((dirty & 0x50002L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, uiStateFooter);
        }
        if ((dirty & 0x50400L) != 0) {
            this.detailsSection.setVisibility(detailsVisibility);
        }
    }
    /**
     * Any set bit counts as pending work, including the -1 of a binding that is still under
     * construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flags are replaced rather than ORed, which drops any single-field bits. This loses
     * nothing, because the refresh bit alone already matches every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 262144L;
        }
        requestRebind();
    }
    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
     * handler sets bit 1 << localFieldId. For example, id 10 sets 0x400 for detailsVisible.
     * Unknown ids return false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeParticipantsStateErrorShown((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeUiStateFooter((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeUiStatePhone((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeParticipantsStateProgressVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeUiStateTime((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeUiStateLink((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeUiStateUrl((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeUiStateLocation((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeUiStateDate((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeUiStateTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeUiStateDetailsVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeUiStateEmail((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeUiStateOwner((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeUiStateSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 14 :
                return onChangeUiStateNote((androidx.lifecycle.LiveData) object, fieldId);
            case 15 :
                return onChangeUiStateContentVisible((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true; any other fieldId returns false without
     * touching dirtyFlags. Every handler below follows the same rule.
     */
    private boolean onChangeParticipantsStateErrorShown(androidx.lifecycle.LiveData ParticipantsStateErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateFooter(androidx.lifecycle.LiveData UiStateFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatePhone(androidx.lifecycle.LiveData UiStatePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParticipantsStateProgressVisible(androidx.lifecycle.LiveData ParticipantsStateProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateTime(androidx.lifecycle.LiveData UiStateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateLink(androidx.lifecycle.LiveData UiStateLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateUrl(androidx.lifecycle.LiveData UiStateUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateLocation(androidx.lifecycle.LiveData UiStateLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateDate(androidx.lifecycle.LiveData UiStateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateTitle(androidx.lifecycle.LiveData UiStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateDetailsVisible(androidx.lifecycle.LiveData UiStateDetailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateEmail(androidx.lifecycle.LiveData UiStateEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateOwner(androidx.lifecycle.LiveData UiStateOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateSubtitle(androidx.lifecycle.LiveData UiStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateNote(androidx.lifecycle.LiveData UiStateNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateContentVisible(androidx.lifecycle.LiveData UiStateContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 106 and 176 are the only variable ids this binding accepts, and any other id returns false
     * and changes nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (106 == variableId) {
                setUiState((CallMediaState) variable);
            }
            else if (176 == variableId) {
                setParticipantsState((ProgressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The reference is stored before 0x10000 is set, so the next executeBindings, which reads
     * this.uiState after taking the flags, sees the new object. 0x10000 is in every uiState mask,
     * so all text rows and both uiState visibilities are re-read.
     */
    @Override
    public final void setUiState(@Nullable CallMediaState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * 0x20000 appears only in the 0x60009 mask, so a new participantsState re-derives just the
     * root visibility and leaves the text rows alone.
     */
    @Override
    public final void setParticipantsState(@Nullable ProgressViewModel ParticipantsState) {
        this.participantsState = ParticipantsState;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
}
