/*
 * Drives a main screen from a MainViewModel and two click listeners. The filter-empty LiveData
 * picks the title string, loading toggles the progress indicator, the items list toggles a Group,
 * and an empty list together with more than one account shows the subtitle. Two child bindings,
 * appBar and contentBinding, receive the view model, lifecycle owner and invalidation from this
 * binding, and executeBindings always runs their pending bindings after its own. Setters and
 * onFieldChange only OR bits into dirtyFlags under the lock and request a rebind; executeBindings
 * takes and clears them at once, with 0x800 meaning a full rebind and 0x400 a new view model.
 */
package app.ui.binding;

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

import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import drawer.DrawerMenuHandler;
import layouts.IncludedLayouts;
import home.MainViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

public final class MainActivityBinding4 extends MainScreenBinding implements ClickCallbackHandler {
    /**
     * 13 is the number of binding slots, matching the count given to mapBindings.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(13);
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // Slot 1 includes two layouts, bottom_nav_bar at slot 7 and main_activity_top_bar at slot
        // 8; the constructor casts those slots to ContactRowBinding4 and InputFieldBase.
        INCLUDES.setIncludes(1, new String[] {"bottom_nav_bar", "main_activity_top_bar"}, new int[] {7, 8}, new int[] {2131558446, 2131558628});
        // Views found by resource id are placed in slots 9 to 12 of the mapped array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362122, 9);
        VIEWS_WITH_IDS.put(2131362874, 10);
        VIEWS_WITH_IDS.put(2131362598, 11);
        VIEWS_WITH_IDS.put(2131362599, 12);
    }
    
    /**
     * Starts at -1, then invalidateAll in the constructor replaces it with 0x800. Bits: 0x1
     * filter-empty, 0x2 more-than-one-account, 0x4 and 0x10 the two included bindings, 0x8
     * loading, 0x20 items, 0x40 start-call listener, 0x100 menu listener, 0x400 view model, 0x800
     * full rebind.
     */
    public long dirtyFlags = -1L;
    public final Group group;
    public final ClickListener drawerMenuCallback;

    public MainActivityBinding4(final View view) {
        this(view, BindingUtils.mapBindings(view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout, indexed as in INCLUDES and VIEWS_WITH_IDS
    private MainActivityBinding4(final View view, final Object[] os) {
        // Slot 0 is the SlidingPaneLayout root, slots 3 and 4 the text views, 5 the progress
        // indicator, 6 the FAB, 7 and 8 the included bindings, and 9, 11 and 12 views found by id.
        super(view, (View) os[9], null, (AppCompatTextView) os[3], (AppCompatTextView) os[4], (FragmentContainerView) os[12], (RecyclerView) os[11], (SlidingPaneLayout) os[0], (FloatingActionButton) os[6], (CircularProgressIndicator) os[5], null, (ContactRowBinding4) os[7], (InputFieldBase) os[8]);
        final BindingUtils appBarBinding = this.appBar;
        if (appBarBinding != null) {
            appBarBinding.containingBinding = this;
        }
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        // The Group is kept here rather than passed to the superclass; executeBindings sets its
        // visibility from the items list.
        this.group = (Group) os[2];
        this.group.setTag(null);
        this.fab.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.slidingPane.setTag((Object)null);
        final BindingUtils contentBindingBase = this.contentBinding;
        if (contentBindingBase != null) {
            contentBindingBase.containingBinding = this;
        }
        this.setRootTag(view);
        // Created with this binding as its handler and attached to subtitleText on a full rebind.
        this.drawerMenuCallback = new ClickListener(1, 0, this);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The view model is used as a DrawerMenuHandler, so this click opens the drawer menu; with
        // no view model it does nothing.
        final DrawerMenuHandler drawerMenuHandler = this.viewModel;
        if (drawerMenuHandler != null) {
            drawerMenuHandler.openDrawerMenu();
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener startCallClickListener = this.startCallClickListener;
        final View.OnClickListener menuClickListener = this.menuClickListener;
        final MainViewModel viewModel = this.viewModel;
        String titleString;
        int progressVisibility;
        boolean empty;
        int groupVisibility;
        // 0xC2B joins the filter (0x1), accounts (0x2), loading (0x8) and items (0x20) bits with
        // the view-model and full-rebind bits; masks 0xC01, 0xC08, 0xC22 and 0xC20 select each
        // part.
        if ((dirtyFlags & 0xC2BL) != 0L) {
            final long filterDirty = dirtyFlags & 0xC01L;
            if (filterDirty != 0L) {
                LiveData filterEmpty;
                if (viewModel != null) {
                    filterEmpty = viewModel.isFilterEmpty();
                } else {
                    filterEmpty = null;
                }
                // Slot 0 matches the onFieldChange branch that sets bit 0x1.
                this.updateLiveDataRegistration(0, filterEmpty);
                final boolean isFilterEmpty = BindingUtils.safeUnbox(filterEmpty != null ? (Boolean) filterEmpty.getValue() : null);
                if (filterDirty != 0L) {
                    dirtyFlags |= isFilterEmpty ? 131072L : 65536L;
                }
                // The title is one of two string resources, chosen by whether the filter is empty.
                titleString = this.titleText.getResources().getString(isFilterEmpty ? 2131952351 : 2131952362);
            } else {
                titleString = null;
            }
            final long progressDirty = dirtyFlags & 0xC08L;
            if (progressDirty != 0L) {
                LiveData inProgress;
                if (viewModel != null) {
                    inProgress = viewModel.loading;
                } else {
                    inProgress = null;
                }
                this.updateLiveDataRegistration(3, inProgress);
                final boolean showProgress = BindingUtils.safeUnbox(inProgress != null ? (Boolean) inProgress.getValue() : null);
                if (progressDirty != 0L) {
                    dirtyFlags |= showProgress ? 524288L : 262144L;
                }
                // The indicator shows (0, View.VISIBLE) only while loading is true, and is
                // otherwise 8 (View.GONE).
                if (!showProgress) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            final long listDirty = dirtyFlags & 0xC22L;
            if (listDirty != 0L) {
                LiveData items;
                if (viewModel != null) {
                    items = viewModel.items;
                } else {
                    items = null;
                }
                this.updateLiveDataRegistration(5, items);
                ArrayList list;
                if (items != null) {
                    list = (ArrayList) items.getValue();
                } else {
                    list = null;
                }
                // A null list counts as not empty, so the group is hidden and the account lookup
                // below is skipped.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (listDirty != 0L) {
                    if (empty) {
                        // 0x2000 and 0x1000 exist only in this local copy; 0x2000 gates the
                        // account lookup below.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xC20L) != 0L) {
                    dirtyFlags |= empty ? 32768L : 16384L;
                }
                // The group is shown only for an empty list. Example: an empty list gives
                // visibility 0 and a list of two items gives 8; if only the accounts bit changed,
                // 0xC20 is clear, the value stays 0 and the group is not touched.
                if ((dirtyFlags & 0xC20L) != 0L && !empty) {
                    groupVisibility = 8;
                } else {
                    groupVisibility = 0;
                }
            } else {
                empty = false;
                groupVisibility = 0;
            }
        } else {
            titleString = null;
            empty = false;
            groupVisibility = 0;
            progressVisibility = 0;
        }
        // The account check only runs when the list is empty (flag 0x2000)
        boolean showSubtitle;
        // Because 0xC22 includes the accounts bit 0x2, a change there reruns the items branch,
        // which sets 0x2000 again when the list is empty.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData moreThanOneAccount;
            if (viewModel != null) {
                moreThanOneAccount = viewModel.getMoreThanOneAccount();
            } else {
                moreThanOneAccount = null;
            }
            this.updateLiveDataRegistration(1, moreThanOneAccount);
            showSubtitle = BindingUtils.safeUnbox(moreThanOneAccount != null ? (Boolean) moreThanOneAccount.getValue() : null);
        } else {
            showSubtitle = false;
        }
        final long subtitleDirty = dirtyFlags & 0xC22L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            // The subtitle needs both an empty list and more than one account. Example: an empty
            // list with true gives 0, while a non-empty list forces false and gives 8.
            if (!empty) {
                showSubtitle = false;
            }
            if (subtitleDirty != 0L) {
                dirtyFlags |= showSubtitle ? 2097152L : 1048576L;
            }
            subtitleVisibility = showSubtitle ? 0 : 8;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0xC00L) != 0x0L) {
            // Both children get the view model whenever it changes or on a full rebind.
            this.appBar.setViewData(viewModel);
            this.contentBinding.setState(viewModel);
        }
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xC20L) != 0x0L) {
            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0x0L) {
            // The FAB listener is replaced on bit 0x40 or on a full rebind.
            this.fab.setOnClickListener(startCallClickListener);
        }
        if ((dirtyFlags & 0xC01L) != 0x0L) {
            BindingAdapters.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Values that never change are set only on a full rebind: the drawer click on the
            // subtitle, and the selected flag, icon and label of contentBinding, the last two
            // loaded from resources.
            this.subtitleText.setOnClickListener(this.drawerMenuCallback);
            this.contentBinding.setSelected(Boolean.TRUE);
            this.contentBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.root.getContext(), 2131231068));
            this.contentBinding.setLabel(this.root.getResources().getString(2131952038));
        }
        if ((dirtyFlags & 0xC22L) != 0x0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            // The menu listener goes to contentBinding on bit 0x100 or on a full rebind.
            this.contentBinding.setExtraActionClickListener(menuClickListener);
        }
        // The children run their own pending bindings on every pass, whatever bits were set here.
        this.appBar.executePendingBindings();
        this.contentBinding.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the children are then asked outside it, and
            // either one with pending work makes this true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 0x800, which every mask in executeBindings includes,
            // and both children are invalidated before the rebind request.
            this.dirtyFlags = 2048L;
        }
        this.appBar.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Slots map to bits: 0 filter-empty to 0x1, 1 accounts to 0x2, 2 the ContactRowBinding4
     * include to 0x4, 3 loading to 0x8, 4 the InputFieldBase include to 0x10 and 5 items to 0x20.
     * Only fieldId 0 counts, and anything else returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            final LiveData itemsData = (LiveData) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x20L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        final InputFieldBase inputFieldBase = (InputFieldBase) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    final LiveData progressData = (LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                final ContactRowBinding4 contactRowBinding4 = (ContactRowBinding4) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            final LiveData accountsData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final LiveData filterData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner x_2) {
        // The owner is passed down so both included bindings use the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(x_2);
        this.appBar.setLifecycleOwner(x_2);
        this.contentBinding.setLifecycleOwner(x_2);
    }
    
    @Override
    public void setMenuClickListener(final View.OnClickListener menuClickListener) {
        // Bit 0x100 and property id 102; executeBindings hands this listener to contentBinding as
        // its extra-action listener.
        super.menuClickListener = menuClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }
    
    @Override
    public void setStartCallClickListener(final View.OnClickListener startCallClickListener) {
        // Bit 0x40 and property id 163; executeBindings sets this listener on the FAB.
        super.startCallClickListener = startCallClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(163);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Ids 163, 102 and 176 go to their setters; unknown ids return false.
        if (163 == variableId) {
            this.setStartCallClickListener((View.OnClickListener)o);
            return true;
        }
        if (116 == variableId) {
            final View.OnClickListener listener = (View.OnClickListener)o;
            return true;
        }
        if (102 == variableId) {
            this.setMenuClickListener((View.OnClickListener)o);
            return true;
        }
        if (115 == variableId) {
            final View.OnClickListener otherListener = (View.OnClickListener)o;
            return true;
        }
        if (176 == variableId) {
            this.setViewModel((MainViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final MainViewModel viewModel) {
        // Bit 0x400 makes the next pass reread every LiveData from the new model and hand it to
        // both children.
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
