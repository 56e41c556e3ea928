/*
 * Binds six variables, four click listeners and two Booleans, onto a contact-actions row of four
 * text views. Each setter stores its value, ORs one bit into dirtyFlags under the instance lock,
 * notifies its property id and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose bits are set. invalidateAll sets 0x40, which every
 * view-update check includes, so it forces a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class ContactActionsBinding2 extends CallHistoryItemBinding2 {
	public long dirtyFlags;
	/**
	 * Maps the one layout id with no binding expression to slot 5 of the six-slot array built by
	 * mapBindings; that view becomes the second view argument to the superclass.
	 */
	public static final SparseIntArray viewIdsActions;
	static {
		viewIdsActions = new SparseIntArray();
		viewIdsActions.put(2131362138, 5);
	}
	public ContactActionsBinding2(View view) {
		this(view, BindingUtils.mapBindings(view, 6, null, viewIdsActions));
	}

	// Receives the views already mapped from the inflated layout.
	private ContactActionsBinding2(View view, Object[] bindings) {
		// Slot 0 is the root ConstraintLayout, slots 1 to 4 are the bound text views and slot 5
		// comes from viewIdsActions.
		super(null, view,
				(AppCompatTextView) bindings[1], (View) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[2]
		);
		dirtyFlags = -1;
		headerText.setTag(null);
		numberText.setTag(null);
		nameText.setTag(null);
		actionText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		// Replaces the -1 set above with 0x40, so the first executeBindings applies every
		// variable.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		View.OnClickListener goToContactListener;
		Boolean hasHistory;
		Boolean canDelete;
		View.OnClickListener addToContactsListener;
		View.OnClickListener deleteAllHistoryClickListener;
		View.OnClickListener copyNumberClickListener;
		int presetHeader = 0;
		int presetAction = 0;
		boolean mhasHistory = false;
		boolean hideHeader = false;
		boolean showAction = false;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		goToContactListener = this.goToContactListener;
		hasHistory = this.hasHistory;
		canDelete = this.canDelete;
		addToContactsListener = this.addToContactsListener;
		deleteAllHistoryClickListener = this.deleteAllHistoryClickListener;
		copyNumberClickListener = this.copyNumberClickListener;

		// Bits 0x2 (hasHistory), 0x4 (canDelete) and 0x40 all affect visibility. The branch bits
		// 0x1000 or 0x800 make the canDelete block below run in either case, and only 0x1000,
		// meaning hasHistory is true, lets showAction be computed.
		if ((flags & 0x46L) != 0) {
			mhasHistory = BindingUtils.safeUnbox(hasHistory);
			if ((flags & 0x46L) != 0) {
				if (mhasHistory) {
					flags |= 0x1100L;
				}
				else {
					flags |= 0x880L;
				}
			}
		}
		if ((flags & 0x1080L) != 0) {
			hideHeader = BindingUtils.safeUnbox(canDelete);
			if ((flags & 0x1000L) != 0) {
				showAction = !hideHeader;
			}
		}

		// The header is hidden when hasHistory or canDelete is true, and the action is shown only
		// when hasHistory is true and canDelete is false. For example, hasHistory=true with
		// canDelete=false gives header GONE and action VISIBLE, while hasHistory=false with
		// canDelete=false gives header VISIBLE and action GONE.
		if ((flags & 0x46L) != 0) {
			hideHeader = mhasHistory ? true : hideHeader;
			showAction = mhasHistory ? showAction : false;
			if ((flags & 0x46L) != 0) {
				if (hideHeader) {
					flags |= 0x4000L;
				}
				else {
					flags |= 0x2000L;
				}
			}
			if ((flags & 0x46L) != 0) {
				if (showAction) {
					flags |= 0x400L;
				}
				else {
					flags |= 0x200L;
				}
			}

			presetHeader = hideHeader ? View.GONE : View.VISIBLE;
			presetAction = showAction ? View.VISIBLE : View.GONE;
		}

		// Each listener is applied only when its own setter bit or 0x40 is set: 0x8 addToContacts,
		// 0x20 copyNumber, 0x10 deleteAllHistory, 0x1 goToContact.
		if ((flags & 0x48L) != 0) {
			headerText.setOnClickListener(addToContactsListener);
		}
		if ((flags & 0x46L) != 0) {
			headerText.setVisibility(presetHeader);
			actionText.setVisibility(presetAction);
		}
		if ((flags & 0x60L) != 0) {
			numberText.setOnClickListener(copyNumberClickListener);
		}
		if ((flags & 0x50L) != 0) {
			nameText.setOnClickListener(deleteAllHistoryClickListener);
		}
		if ((flags & 0x41L) != 0) {
			actionText.setOnClickListener(goToContactListener);
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (60 == variableId) {
			setGoToContactListener((View.OnClickListener) variable);
		}
		else if (23 == variableId) {
			setHasHistory((Boolean) variable);
		}
		else if (82 == variableId) {
			setCanDelete((Boolean) variable);
		}
		else if (4 == variableId) {
			setAddToContactsListener((View.OnClickListener) variable);
		}
		else if (36 == variableId) {
			setDeleteAllHistoryClickListener((View.OnClickListener) variable);
		}
		else if (27 == variableId) {
			setCopyNumberClickListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
		return false;
	}
	@Override
	public void setGoToContactListener(View.OnClickListener GoToContactListener) {
		this.goToContactListener = GoToContactListener;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		requestRebind();
	}
	@Override
	public final void setHasHistory(Boolean hasHistory) {
		this.hasHistory = hasHistory;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(23);
		requestRebind();
	}
	@Override
	public final void setCanDelete(Boolean canDelete) {
		this.canDelete = canDelete;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(82);
		requestRebind();
	}
	@Override
	public void setAddToContactsListener(View.OnClickListener AddToContactsListener) {
		this.addToContactsListener = AddToContactsListener;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}
	@Override
	public void setDeleteAllHistoryClickListener(View.OnClickListener DeleteAllHistoryClickListener) {
		this.deleteAllHistoryClickListener = DeleteAllHistoryClickListener;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(36);
		requestRebind();
	}
	@Override
	public void setCopyNumberClickListener(View.OnClickListener CopyNumberClickListener) {
		this.copyNumberClickListener = CopyNumberClickListener;
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}
}
