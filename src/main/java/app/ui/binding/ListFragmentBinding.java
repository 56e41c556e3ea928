/*
 * Binds a list screen to a ParticipantsViewModel, where the participants LiveData controls an
 * empty-state text, the loading LiveData drives an included progress layout, and a back listener
 * is wired to a button. Setters and LiveData callbacks set bits in mDirtyFlags. executeBindings
 * then rewrites only the views whose mask overlaps the snapshot before flushing the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * included binding, so the pair behaves as one binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.linphone.R;

import layouts.IncludedLayouts;
import participants.ParticipantsViewModel;

public final class ListFragmentBinding
    extends ParticipantsBinding {

    /**
     * Declares that slot 0 (the root) includes the operation_in_progress layout, and that its
     * binding is stored in slot 3.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 participants, 0x2 loading, 0x4 back listener, 0x8 view model and 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * Binding of the included progress layout from slot 3. This binding drives its visibility and
     * runs its pending bindings.
     */
    public final ToggleBinding mboundView2;

    public ListFragmentBinding(View view) {
        // Asks for six slots; the static tables fill slot 3 with the include and slots 4 and 5
        // with the id-named views.
        this(view, mapBindings(view, 6, ListFragmentBinding.sIncludes, ListFragmentBinding.sViewsWithIds));
    }

    private ListFragmentBinding(View view, Object[] bindings) {
        super(
            null,
            view,
            (android.widget.ImageView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        backButton.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ToggleBinding) bindings[3];
        if (this.mboundView2 != null) {
            // Links the child back to this binding so that the child's changes can reach its
            // parent.
            this.mboundView2.containingBinding = this;
        }
        titleText.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x10 and invalidates the include, so the first pass binds everything
        // in both.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.backClickListener;
        ParticipantsViewModel viewModel = this.viewModel;

        // 0 equals View.VISIBLE, so the empty text stays visible unless the participants block
        // finds a non-empty list.
        int emptyTextVisibility = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x1b joins the participants mask 0x19 and the loading mask 0x1a, so a change to only the
        // back listener skips both reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<? extends List<?>> viewModelParticipants = null;
                    if (viewModel != null) {
                        // read viewModel.participants
                        viewModelParticipants = viewModel.participants;
                    }
                    updateLiveDataRegistration(0, viewModelParticipants);

                    List<?> viewModelParticipantsGetValue = null;
                    if (viewModelParticipants != null) {
                        viewModelParticipantsGetValue = viewModelParticipants.getValue();
                    }

                    boolean participantsEmpty = false;
                    // A null list or a missing LiveData leaves participantsEmpty false, so the
                    // empty text is hidden until an actual empty list arrives. For example, an
                    // empty list shows it, while a list of 2 sets it to GONE.
                    if (viewModelParticipantsGetValue != null) {
                        participantsEmpty = viewModelParticipantsGetValue.isEmpty();
                    }
                    dirtyFlags |= participantsEmpty ? 0x40L : 0x20L;

                    // the empty text is only shown for an empty list
                    if (!participantsEmpty) {
                        emptyTextVisibility = View.GONE;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Local id 1 matches onFieldChange case 1, which sets 0x2 when the loading
                    // value changes.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
        }
        // 0x14 is the listener bit or the full bit, so changing the view model does not rewire the
        // back button.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the boxed value as it is, which may be null before loading has a value, and
            // leaves it to the included binding to interpret.
            this.mboundView2.setVisible(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setVisibility(emptyTextVisibility);
        }
        // Runs after this binding's own writes, so the include binds the visibility value that was
        // just passed to it in the same pass.
        executeBindingsOn(mboundView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work that exists only in the include, so that a caller waiting for
        // a settled layout also waits for the progress view.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Resets the include as well; otherwise it would keep stale bindings after a full refresh.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParticipants((LiveData<? extends List<?>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener backClickListener) {
        // Sets 0x4, so the next pass rewires only the back button, and notifies id 12, which is
        // the id setVariable checks.
        this.backClickListener = backClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setViewModel(ParticipantsViewModel viewModel) {
        // 0x8 is in both LiveData masks, so a new model causes participants and loading to be read
        // and registered again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (12 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) value);
        }
        else if (176 == variableId) {
            setViewModel((ParticipantsViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeViewModelParticipants(LiveData<? extends List<?>> ViewModelParticipants, int fieldId) {
        // Marks the bit only when fieldId is 0, and onChangeViewModelLoading below does the same
        // with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        // The 6 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"operation_in_progress"},
            new int[] {3},
            new int[] {R.layout.operation_in_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
}
