/*
 * Binds a contacts screen layout, including two nested child bindings, to a ContactsViewModel held
 * as groupCallSubject and to filter and back click listeners. Ten observation slots cover eight
 * LiveData values of the view model plus the two included bindings, and each change ORs one low
 * bit into mDirtyFlags. executeBindings snapshots those bits and reads a LiveData only when one of
 * its masks is dirty. It records each boolean outcome as a higher branch bit that later steps
 * test, so some values are read only when the branch that needs them was taken. It finishes by
 * flushing both included bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import contacts.ContactsViewModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ContactsFragmentBinding extends CallListBindingBase implements ClickCallbackHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two included layouts go to binding slots 10 and 11 inside the view at slot 1;
        // sViewsWithIds then sends four more ids to slots 12 to 15 of the 16 slots.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_nav_bar", "main_activity_top_bar"},
            new int[] {10, 11},
            new int[] {2131558446,
                2131558628});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362701, 12);
        sViewsWithIds.put(2131362289, 13);
        sViewsWithIds.put(2131362879, 14);
        sViewsWithIds.put(2131362293, 15);
    }
    /**
     * Holds all ones until the constructor's invalidateAll replaces it with 0x2000. Bits 0x1 to
     * 0x200 follow the slot constants below; 0x400 marks the filter listener, 0x800 the back
     * listener and 0x1000 the subject.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final Group emptyGroup;
    // listeners
    public final ClickListener mCallback;

    // indexes of the observed fields
    private static final int LIVE_DATA_IS_FILTER_EMPTY = 0;
    /**
     * Slots 1 and 8 observe the included bindings themselves rather than a LiveData; their bits
     * are 0x2 and 0x100.
     */
    private static final int BOTTOM_NAV_BAR = 1;
    private static final int LIVE_DATA_FETCH_IN_PROGRESS = 2;
    private static final int LIVE_DATA_CONTACTS = 3;
    private static final int LIVE_DATA_SEARCH_IN_PROGRESS = 4;
    private static final int LIVE_DATA_FILTER_ACTIVE = 5;
    private static final int LIVE_DATA_ALTERNATIVE_EMPTY_TEXT = 6;
    private static final int LIVE_DATA_EXPANDED = 7;
    private static final int MAIN_ACTIVITY_TOP_BAR = 8;
    private static final int LIVE_DATA_SUGGESTIONS = 9;

    public ContactsFragmentBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 16, sIncludes, sViewsWithIds));
    }

    private ContactsFragmentBinding(View root, Object[] bindings) {
        super(null, root, 10
            , (AppCompatTextView) bindings[5]
            , (ContactRowBinding4) bindings[10]
            , (RecyclerView) bindings[13]
            , (FragmentContainerView) bindings[15]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CircularProgressIndicator) bindings[8]
            , (FloatingActionButton) bindings[9]
            , (AppCompatTextView) bindings[6]
            , null
            , (AppCompatTextView) bindings[7]
            , (SlidingPaneLayout) bindings[0]
            , (InputFieldBase) bindings[11]
            );
        this.titleText.setTag(null);
        // Links each included binding back to this one, but only when mapBindings produced it.
        BindingUtils bottomNavBar = this.bottomNavBar;
        if (bottomNavBar != null) {
            bottomNavBar.containingBinding = this;
        }
        this.favouritesList.setTag(null);
        this.hideNumpadButton.setTag(null);
        this.groupCallLabel.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // emptyGroup is the only view field declared in this class; the other views are handed to
        // the superclass constructor.
        this.emptyGroup = (Group) bindings[2];
        this.emptyGroup.setTag(null);
        this.fab.setTag(null);
        this.subtitleText.setTag(null);
        this.filterButton.setTag(null);
        this.slidingPane.setTag(null);
        BindingUtils mainActivityTopBar = this.mainActivityTopBar;
        if (mainActivityTopBar != null) {
            mainActivityTopBar.containingBinding = this;
        }
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the field at click time, so the tap uses whichever subject is current; when there
        // is no subject, the tap does nothing.
        ContactsViewModel groupCallSubject = mGroupCallSubject;
        if (groupCallSubject != null) {
            groupCallSubject.toggleExpanded();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every top-level mask in executeBindings contains 0x2000, either directly or
                // through 0x3000, 0x2800 or 0x2400, so this single bit refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        bottomNavBar.invalidateAll();
        mainActivityTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (mainActivityTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings share this binding's lifecycle owner.
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
        mainActivityTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any unlisted id, so the caller knows the variable was not taken.
        if (56 == variableId) {
            setFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setGroupCallSubject((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterClickListener(View.OnClickListener FilterClickListener) {
        this.mFilterClickListener = FilterClickListener;
        synchronized(this) {
            // Bit 0x400 is tested through mask 0x2400, which sets this listener on filterButton
            // and as the top bar's extra action.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public final void setBackClickListener(View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x800 is tested through mask 0x2800, which applies this listener to fab.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public final void setGroupCallSubject(ContactsViewModel GroupCallSubject) {
        this.mGroupCallSubject = GroupCallSubject;
        synchronized(this) {
            // Bit 0x1000 belongs to every LiveData mask, so a new subject causes all of its
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each slot maps to the dirty bit 1 shifted left by the slot number: slot 0 gives 0x1,
        // slot 5 gives 0x20 and slot 9 gives 0x200.
        switch (localFieldId) {
            case LIVE_DATA_IS_FILTER_EMPTY :
                return onChangeGroupCallSubjectIsFilterEmpty((LiveData) object, fieldId);
            case BOTTOM_NAV_BAR :
                return onChangeBottomNavBar((ContactRowBinding4) object, fieldId);
            case LIVE_DATA_FETCH_IN_PROGRESS :
                return onChangeGroupCallSubjectFetchInProgress((LiveData) object, fieldId);
            case LIVE_DATA_CONTACTS :
                return onChangeGroupCallSubjectContacts((LiveData) object, fieldId);
            case LIVE_DATA_SEARCH_IN_PROGRESS :
                return onChangeGroupCallSubjectSearchInProgress((LiveData) object, fieldId);
            case LIVE_DATA_FILTER_ACTIVE :
                return onChangeGroupCallSubjectFilterActive((LiveData) object, fieldId);
            case LIVE_DATA_ALTERNATIVE_EMPTY_TEXT :
                return onChangeGroupCallSubjectAlternativeEmptyText((LiveData) object, fieldId);
            case LIVE_DATA_EXPANDED :
                return onChangeGroupCallSubjectExpanded((LiveData) object, fieldId);
            case MAIN_ACTIVITY_TOP_BAR :
                return onChangeMainActivityTopBar((InputFieldBase) object, fieldId);
            case LIVE_DATA_SUGGESTIONS :
                return onChangeGroupCallSubjectSuggestions((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectIsFilterEmpty(LiveData GroupCallSubjectIsFilterEmpty, int fieldId) {
        // Only fieldId 0 marks the value dirty. Every other field id leaves the flags alone and
        // returns false; the handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavBar(ContactRowBinding4 BottomNavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectFetchInProgress(LiveData GroupCallSubjectFetchInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectContacts(LiveData GroupCallSubjectContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectSearchInProgress(LiveData GroupCallSubjectSearchInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectFilterActive(LiveData GroupCallSubjectFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectAlternativeEmptyText(LiveData GroupCallSubjectAlternativeEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectExpanded(LiveData GroupCallSubjectExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainActivityTopBar(InputFieldBase MainActivityTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupCallSubjectSuggestions(LiveData GroupCallSubjectSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. The high branch bits added below
            // live only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener filterClickListener = mFilterClickListener;
        View.OnClickListener backClickListener = mBackClickListener;
        ContactsViewModel groupCallSubject = mGroupCallSubject;
        // 8 is View.GONE; the 0 values used for visibility below are View.VISIBLE.
        int hiddenVisibility = 8;
        ArrayList suggestionsValue = null;
        boolean filterEmpty;
        boolean fetchInProgress;
        boolean contactsEmpty;
        int emptyGroupVisibility;
        LiveData filterActiveData;
        Boolean filterActiveValue;
        boolean notFilterActive;
        boolean expanded;
        Drawable expandDrawable;
        // 0x32fd covers the subject bit, the invalidate bit and all eight LiveData bits. A change
        // that touches only a listener or an included binding skips to the defaults in the else
        // branch.
        if ((dirtyFlags & 0x32fdL) != 0L) {
            // 0x3041 fires on a change to filter-empty or to alternative-empty-text, because the
            // subtitle depends on both.
            long filterEmptyMask = dirtyFlags & 0x3041L;
            if (filterEmptyMask != 0L) {
                LiveData filterEmptyData;
                if (groupCallSubject != null) {
                    filterEmptyData = groupCallSubject.isFilterEmpty();
                } else {
                    filterEmptyData = null;
                }
                updateLiveDataRegistration(LIVE_DATA_IS_FILTER_EMPTY, filterEmptyData);
                filterEmpty = BindingUtils.safeUnbox(filterEmptyData != null ? (Boolean) filterEmptyData.getValue() : null);
                if (filterEmptyMask != 0L) {
                    if (filterEmpty) {
                        // Branch bit 0x200000 (filter empty) later enables the
                        // alternative-empty-text read and the two-way subtitle choice; 0x100000
                        // marks the other case.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                filterEmpty = false;
            }
            // 0x3014 also includes the search bit 0x10, since the progress view depends on fetch
            // and search together.
            long fetchMask = dirtyFlags & 0x3014L;
            if (fetchMask != 0L) {
                LiveData fetchData;
                if (groupCallSubject != null) {
                    fetchData = groupCallSubject.fetchInProgress;
                } else {
                    fetchData = null;
                }
                updateLiveDataRegistration(LIVE_DATA_FETCH_IN_PROGRESS, fetchData);
                fetchInProgress = BindingUtils.safeUnbox(fetchData != null ? (Boolean) fetchData.getValue() : null);
                if (fetchMask != 0L) {
                    if (fetchInProgress) {
                        // 0x1000000 (no fetch running) is the only case in which searchInProgress
                        // is read below. While a fetch runs, progress is shown without consulting
                        // search.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                fetchInProgress = false;
            }
            if ((dirtyFlags & 0x3048L) != 0L) {
                LiveData contactsData;
                if (groupCallSubject != null) {
                    contactsData = groupCallSubject.contacts;
                } else {
                    contactsData = null;
                }
                updateLiveDataRegistration(LIVE_DATA_CONTACTS, contactsData);
                ArrayList contactsValue;
                if (contactsData != null) {
                    contactsValue = (ArrayList) contactsData.getValue();
                } else {
                    contactsValue = null;
                }
                if (contactsValue != null) {
                    // A null list counts as not empty, so the empty group stays hidden until a
                    // list arrives.
                    contactsEmpty = contactsValue.isEmpty();
                } else {
                    contactsEmpty = false;
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    dirtyFlags |= contactsEmpty ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x3048L) != 0L) {
                    if (contactsEmpty) {
                        // Branch bit 0x80000000 enables the alternative-empty-text read and allows
                        // the filter button to show.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: with bit 0x8 dirty, a list of 3 contacts gives 8 (GONE) and an empty
                // list gives 0 (VISIBLE). When only 0x40 was dirty, the result is 0 but it is
                // never written, because the final write tests 0x3008.
                if ((dirtyFlags & 0x3008L) != 0L && !contactsEmpty) {
                    emptyGroupVisibility = 8;
                } else {
                    emptyGroupVisibility = 0;
                }
            } else {
                contactsEmpty = false;
                emptyGroupVisibility = 0;
            }
            // 0x3220 pairs filterActive with suggestions, because the header visibility combines
            // both.
            long filterActiveMask = dirtyFlags & 0x3220L;
            if (filterActiveMask != 0L) {
                if (groupCallSubject != null) {
                    filterActiveData = groupCallSubject.filterActive;
                } else {
                    filterActiveData = null;
                }
                updateLiveDataRegistration(LIVE_DATA_FILTER_ACTIVE, filterActiveData);
                if (filterActiveData != null) {
                    filterActiveValue = (Boolean) filterActiveData.getValue();
                } else {
                    filterActiveValue = null;
                }
                boolean filterActive = BindingUtils.safeUnbox(filterActiveValue);
                notFilterActive = !filterActive;
                if (filterActiveMask != 0L) {
                    if (!filterActive) {
                        // 0x80000 (filter inactive) is one of the two conditions that lead to
                        // reading suggestions.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                filterActiveData = null;
                filterActiveValue = null;
                notFilterActive = false;
            }
            // 0x32a0 adds the expanded bit to the filter and suggestions bits, since the
            // favourites list depends on all three.
            long expandedMask = dirtyFlags & 0x32a0L;
            if (expandedMask != 0L) {
                LiveData expandedData;
                if (groupCallSubject != null) {
                    expandedData = groupCallSubject.expanded;
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(LIVE_DATA_EXPANDED, expandedData);
                expanded = BindingUtils.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if (expandedMask != 0L) {
                    if (expanded) {
                        // 0x20000 (expanded) triggers a second read of filterActive further down.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0L) {
                    dirtyFlags |= expanded ? 34359738368L : 17179869184L;
                }
                // One of two drawable resources is chosen by expanded, but only when 0x80 or the
                // subject and invalidate bits are dirty. Otherwise the drawable stays null and is
                // not applied.
                expandDrawable = (dirtyFlags & 0x3080L) != 0L
                        ? AppCompatResources.getDrawable(this.hideNumpadButton.getContext(),
                        expanded ? 2131230991 : 2131230988) : null;
            } else {
                expandDrawable = null;
                expanded = false;
            }
        } else {
            filterActiveData = null;
            filterActiveValue = null;
            expandDrawable = null;
            contactsEmpty = false;
            fetchInProgress = false;
            filterEmpty = false;
            emptyGroupVisibility = 0;
            expanded = false;
            notFilterActive = false;
        }
        // true while either loading flag is set
        boolean inProgress;
        // Example: when fetch is true, 0x2000000 is set, this read is skipped and inProgress is
        // forced true below. When fetch is false and search is true, the value is read here and
        // inProgress also ends up true.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData searchData;
            if (groupCallSubject != null) {
                searchData = groupCallSubject.searchInProgress;
            } else {
                searchData = null;
            }
            updateLiveDataRegistration(LIVE_DATA_SEARCH_IN_PROGRESS, searchData);
            inProgress = BindingUtils.safeUnbox(searchData != null ? (Boolean) searchData.getValue() : null);
        } else {
            inProgress = false;
        }
        // When expanded, filterActive is registered and read again; if its LiveData is null, the
        // value from the earlier read is used instead.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (groupCallSubject != null) {
                filterActiveData = groupCallSubject.filterActive;
            }
            updateLiveDataRegistration(LIVE_DATA_FILTER_ACTIVE, filterActiveData);
            boolean filterActive = BindingUtils.safeUnbox(filterActiveData != null ? (Boolean) filterActiveData.getValue() : filterActiveValue);
            notFilterActive = !filterActive;
            if ((dirtyFlags & 0x3220L) != 0L) {
                dirtyFlags |= !filterActive ? 524288L : 262144L;
            }
        }
        String subtitle;
        int hasSuggestions;
        boolean showFilterButton;
        // The alternative empty text is needed only when the contact list is empty or the filter
        // result is empty.
        if ((0x80200000L & dirtyFlags) != 0L) {
            LiveData alternativeEmptyTextData;
            if (groupCallSubject != null) {
                alternativeEmptyTextData = groupCallSubject.alternativeEmptyText;
            } else {
                alternativeEmptyTextData = null;
            }
            updateLiveDataRegistration(LIVE_DATA_ALTERNATIVE_EMPTY_TEXT, alternativeEmptyTextData);
            boolean alternativeEmptyText = BindingUtils.safeUnbox(alternativeEmptyTextData != null ? (Boolean) alternativeEmptyTextData.getValue() : null);
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= alternativeEmptyText ? 536870912L : 268435456L;
            }
            // The subtitle picks one of two strings by alternativeEmptyText only when the filter
            // result is empty; otherwise it starts as null.
            subtitle = (dirtyFlags & 0x200000L) != 0L
                    ? alternativeEmptyText ? this.subtitleText.getResources().getString(2131951951) : this.subtitleText.getResources().getString(2131951956) : null;
            // The filter button is offered only for an empty contact list without alternative
            // empty text. hasSuggestions starts at 1 and is cleared below if no suggestions exist.
            if ((dirtyFlags & 0x80000000L) != 0L) {
                hasSuggestions = 1;
                showFilterButton = !alternativeEmptyText;
            } else {
                hasSuggestions = 1;
                showFilterButton = false;
            }
        } else {
            hasSuggestions = 1;
            subtitle = null;
            showFilterButton = false;
        }
        long listShownMask = dirtyFlags & 0x32a0L;
        boolean listShown;
        if (listShownMask != 0L) {
            // listShown is true only when the list is expanded and no filter is active.
            if (expanded) {
                listShown = notFilterActive;
            } else {
                listShown = false;
            }
            if (listShownMask != 0L) {
                dirtyFlags |= listShown ? 8589934592L : 4294967296L;
            }
        } else {
            listShown = false;
        }
        // A non-empty filter result replaces the subtitle with a fixed string. When 0x3041 is
        // clean, the subtitle becomes null and is not written.
        if ((dirtyFlags & 0x3041L) != 0L) {
            if (!filterEmpty) {
                subtitle = this.subtitleText.getResources().getString(2131952362);
            }
        } else {
            subtitle = null;
        }
        long progressMask = dirtyFlags & 0x3014L;
        int progressVisibility;
        if (progressMask != 0L) {
            // Example: fetch false and search false leave groupCallLabel GONE; either one true
            // makes it VISIBLE.
            if (fetchInProgress) {
                inProgress = true;
            }
            if (progressMask != 0L) {
                dirtyFlags |= inProgress ? 549755813888L : 274877906944L;
            }
            if (!inProgress) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long filterButtonMask = dirtyFlags & 0x3048L;
        int filterButtonVisibility;
        if (filterButtonMask != 0L) {
            // A non-empty contact list clears the button whatever the earlier choice was.
            if (!contactsEmpty) {
                showFilterButton = false;
            }
            if (filterButtonMask != 0L) {
                dirtyFlags |= showFilterButton ? 32768L : 16384L;
            }
            if (!showFilterButton) {
                filterButtonVisibility = 8;
            } else {
                filterButtonVisibility = 0;
            }
        } else {
            filterButtonVisibility = 0;
        }
        // Suggestions are read only when the list is shown (0x200000000) or the filter is inactive
        // (0x80000).
        if ((dirtyFlags & 0x200080000L) != 0L) {
            LiveData suggestionsData;
            if (groupCallSubject != null) {
                suggestionsData = groupCallSubject.suggestions;
            } else {
                suggestionsData = null;
            }
            updateLiveDataRegistration(LIVE_DATA_SUGGESTIONS, suggestionsData);
            if (suggestionsData != null) {
                suggestionsValue = (ArrayList) suggestionsData.getValue();
            }
            // A null suggestions list counts as size 0, which clears hasSuggestions.
            if ((suggestionsValue != null ? suggestionsValue.size() : 0) <= 0) {
                hasSuggestions = 0;
            }
        } else {
            // When no read happens, the code assumes there are no suggestions.
            hasSuggestions = 0;
        }
        long headerMask = dirtyFlags & 0x3220L;
        int headerVisibility;
        if (headerMask != 0L) {
            int showHeader;
            // Example: with the filter inactive and 2 suggestions, titleText and hideNumpadButton
            // are VISIBLE; an active filter or an empty suggestions list hides both.
            if (notFilterActive) {
                showHeader = hasSuggestions;
            } else {
                showHeader = 0;
            }
            if (headerMask != 0L) {
                dirtyFlags |= showHeader != 0 ? 137438953472L : 68719476736L;
            }
            if (showHeader == 0) {
                headerVisibility = 8;
            } else {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }
        long listVisibilityMask = dirtyFlags & 0x32a0L;
        int listVisibility;
        if (listVisibilityMask != 0L) {
            // Example: expanded, filter inactive and 4 suggestions keep hasSuggestions at 1, so
            // favouritesList is VISIBLE. Collapsing makes listShown false, which hides the list.
            if (!listShown) {
                hasSuggestions = 0;
            }
            if (listVisibilityMask != 0L) {
                dirtyFlags |= hasSuggestions != 0 ? 134217728L : 67108864L;
            }
            listVisibility = hasSuggestions != 0 ? 0 : hiddenVisibility;
        } else {
            listVisibility = 0;
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            this.titleText.setVisibility(headerVisibility);
            this.hideNumpadButton.setVisibility(headerVisibility);
        }
        if ((0x3000L & dirtyFlags) != 0L) {
            // Both included bindings receive the subject whenever the subject changes or
            // everything is invalidated.
            this.bottomNavBar.setViewData(groupCallSubject);
            this.mainActivityTopBar.setState(groupCallSubject);
        }
        if ((dirtyFlags & 0x32a0L) != 0L) {
            this.favouritesList.setVisibility(listVisibility);
        }
        // One-time setup on a full invalidate: the expand-toggle click handler, plus the top bar's
        // fixed selected state, icon and label.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.hideNumpadButton.setOnClickListener(mCallback);
            this.mainActivityTopBar.setSelected(Boolean.TRUE);
            this.mainActivityTopBar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231084));
            this.mainActivityTopBar.setLabel(getRoot().getResources().getString(2131952007));
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setDrawable(this.hideNumpadButton, expandDrawable);
        }
        if ((dirtyFlags & 0x3014L) != 0L) {
            this.groupCallLabel.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            this.fab.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x3041L) != 0L) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            this.filterButton.setOnClickListener(filterClickListener);
            this.mainActivityTopBar.setExtraActionClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x3048L) != 0L) {
            this.filterButton.setVisibility(filterButtonVisibility);
        }
        // The included bindings are flushed at the end of every pass, whichever bits were set.
        this.bottomNavBar.executePendingBindings();
        this.mainActivityTopBar.executePendingBindings();
    }
}
