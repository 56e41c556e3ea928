/*
 * Binds an EditViewModel to an editable row, covering the edit field's text, hint and background,
 * a clear control's enabled state, an action view's visibility and a badge string. The view
 * model's text and enabled LiveData are observed in registration slots 0 and 1, and their changes
 * set bits 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8, and executeBindings
 * recomputes only what those bits touch. Clicks go through ClickListener ids 1 to 3 into
 * _internalCallbackOnClick, which writes back into the view model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.sticky.Event;
import callback.ClickListener;
import callback.ClickCallbackHandler;
import databinding.BindingUtils;
import livedata.LiveDataHelper;
import listener.BindingCallback;
import adapters.BindingAdapters;
import viewmodel.EditViewModel;

public final class EditFieldBinding extends ProgressRowBinding implements ClickCallbackHandler {
	public final ConstraintLayout rootLayout;

	public final ClickListener addListener;
	public final ClickListener rootListener;
	public final ClickListener clearListener;
	public final BindingCallback callback;
	public long dirtyFlags;

	public static final SparseIntArray viewIdsEdit;

	static {
		// Three ids with no binding expressions go to slots 6, 7 and 8 of the nine-slot array;
		// slot 8 goes to the superclass, while 6 and 7 are only read into locals.
		viewIdsEdit = new SparseIntArray();
		viewIdsEdit.put(2131362575, 6);
		viewIdsEdit.put(2131362379, 7);
		viewIdsEdit.put(2131362051, 8);
	}
	public EditFieldBinding(View view) {
		this(view, BindingUtils.mapBindings(view, 9, null, viewIdsEdit));
	}

	// Receives the views already mapped from the inflated layout.
	private EditFieldBinding(View view, Object[] bindings) {
		super(null, view, (View) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
				(AppCompatEditText) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]
		);
		ImageView dividerView = (ImageView) bindings[7];
		Guideline fieldsGuideline = (Guideline) bindings[6];
		callback = new BindingCallback(19, this);
		dirtyFlags = -1;
		titleView.setTag(null);
		((AppCompatTextView) progressView).setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		((AppCompatEditText) thumbnailView).setTag(null);
		((AppCompatTextView) actionView).setTag(null);
		((AppCompatTextView) badgeView).setTag(null);
		setRootTag(view);
		// Source ids 2, 1 and 3 must match the cases in _internalCallbackOnClick.
		addListener = new ClickListener(2, 0, this);
		rootListener = new ClickListener(1, 0, this);
		clearListener = new ClickListener(3, 0, this);
		// Overwrites the -1 with 0x8, which satisfies every mask, so the first pass wires
		// listeners and reads every value.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		String text = null;
		String badge = null;
		boolean buttonEnabled = false;
		String hint = null;
		EditViewModel viewModel;
		boolean enabled = false;
		boolean available = false;
		boolean hintVisible = false;
		int keyboard = 0;
		Drawable drawable = null;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		viewModel = (EditViewModel) boundItem;
		// Mask 0xc (view model or full refresh) reads hintVisible, which stays false for a null
		// view model. Bit 0x2000 is set only when hintVisible is true, and it later gates the
		// badgeEnabled read.
		if ((flags & 0xfL) != 0) {
			if ((flags & 0xcL) != 0 && viewModel != null) {
				hintVisible = viewModel.hintVisible;
			}
			if ((flags & 0xcL) != 0) {
				if (hintVisible) {
					flags |= 0x2020L;
				}
				else {
					flags |= 0x1010L;
				}
			}

			// Hands slot 0 the current view model's text LiveData, or null, before reading its
			// value.
			if ((flags & 0xdL) != 0) {
				androidx.lifecycle.LiveData obs = viewModel == null ? null : viewModel.text;
				updateLiveDataRegistration(0, obs);
				text = obs == null ? null : (String) obs.getValue();
			}
			else {
				text = null;
			}
			// When enabled is true, the action view is VISIBLE and the clear control is disabled;
			// when false, the action view is GONE and the clear control is enabled. The value also
			// picks one of two background drawables.
			if ((flags & 0xeL) != 0) {
				androidx.lifecycle.MediatorLiveData obs = viewModel == null ? null : viewModel.enabled;
				updateLiveDataRegistration(1, obs);
				enabled = BindingUtils.safeUnbox(obs == null ? null : (Boolean) obs.getValue());
				if ((flags & 0xeL) != 0) {
					if (enabled) {
						flags |= 0x880L;
					}
					else {
						flags |= 0x440L;
					}
				}
				keyboard = enabled ? View.VISIBLE : View.GONE;
				buttonEnabled = !enabled;
				drawable = enabled ?
						androidx.appcompat.content.res.AppCompatResources.getDrawable(((AppCompatEditText) thumbnailView).getContext(),
								2131231329)
						:
						androidx.appcompat.content.res.AppCompatResources.getDrawable(((AppCompatEditText) thumbnailView).getContext(),
								2131231071);
			}
			if ((flags & 0xcL) != 0) {
				if (hintVisible) {
					hint = ((AppCompatEditText) thumbnailView).getResources().getString(
							2131952065);
				}
				else {
					hint = ((AppCompatEditText) thumbnailView).getResources().getString(
							2131952349);
				}
			}
		}
		// When hintVisible is true, badgeEnabled chooses between two strings. When hintVisible is
		// false, the block below sets the badge to a third string instead.
		if ((flags & 0x2000L) != 0 && viewModel != null) {
			available = viewModel.badgeEnabled;
		}
		if ((flags & 0x2000L) != 0) {
			if (available) {
				flags |= 0x200L;
			}
			else {
				flags |= 0x100L;
			}
		}
		if ((flags & 0x2000L) != 0) {
			if (available) {
				badge = ((AppCompatTextView) badgeView).getResources().getString(
						2131952057);
			}
			else {
				badge = ((AppCompatTextView) badgeView).getResources().getString(
						2131952063);
			}
		}
		if ((flags & 0xcL) != 0) {
			if (!hintVisible) {
				badge = ((AppCompatTextView) badgeView).getResources().getString(
						2131952348);
			}
		}
		// Only invalidateAll sets 0x8, so listeners and the text watcher are attached on a full
		// rebind and not when the view model is swapped.
		if ((flags & 0x8L) != 0) {
			titleView.setOnClickListener(addListener);
			((AppCompatTextView) progressView).setOnClickListener(clearListener);
			rootLayout.setOnClickListener(rootListener);
			BindingAdapters.setTextWatcher((AppCompatEditText) thumbnailView, callback);
		}
		if ((flags & 0xeL) != 0) {
			((AppCompatTextView) progressView).setEnabled(buttonEnabled);
			((AppCompatEditText) thumbnailView).setBackground(drawable);
			((AppCompatTextView) actionView).setVisibility(keyboard);
		}
		// Hint and badge are rewritten only for a new view model or a full refresh, not for
		// changes to text or enabled.
		if ((flags & 0xcL) != 0) {
			((AppCompatEditText) thumbnailView).setHint(hint);
			BindingAdapters.setText((AppCompatTextView) badgeView, badge);
		}
		if ((flags & 0xdL) != 0) {
			BindingAdapters.setText((AppCompatEditText) thumbnailView, text);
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
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean isValidField = true;
		if (176 == variableId) {
			setViewModel((EditViewModel) variable);
		}
		else {
			isValidField = false;
		}
		return isValidField;
	}
	@Override
	public final boolean onFieldChange(int bindingIndex, int bindingType, Object bindingResult) {
		switch (bindingIndex) {
			case 0:
				return onChangeViewModelText((androidx.lifecycle.LiveData) bindingResult, bindingType == 0);
			case 1:
				return onChangeViewModelEnabled((androidx.lifecycle.MediatorLiveData) bindingResult, bindingType == 0);
		}
		return false;
	}
	private boolean onChangeViewModelText(androidx.lifecycle.LiveData viewModelText, boolean bindingType) {
		if (bindingType) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEnabled(androidx.lifecycle.MediatorLiveData viewModelEnabled, boolean bindingType) {
		if (bindingType) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final void setViewModel(EditViewModel viewModel) {
		// Stores into the superclass field read by executeBindings and the click handler; bit 0x4
		// reruns every view-model block.
		super.boundItem = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(176);
		requestRebind();
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				EditViewModel viewModel = (EditViewModel) super.boundItem;
				if (viewModel != null) {
					viewModel.event.setValue(new Event(true));
				}
				break;
			}
			case 2: {
				EditViewModel viewModel = (EditViewModel) super.boundItem;
				if (viewModel != null) {
					viewModel.event.setValue(new Event(true));
				}
				break;
			}
			// The clear click treats null text as empty, sets enabled to true only for empty text,
			// then sends the text to the view model's callback through LiveDataHelper. For
			// example, text "ab" sets enabled to false; the slot-1 observer then marks 0x2, so the
			// rebind hides the action view and enables the clear control.
			case 3: {
				EditViewModel viewModel = (EditViewModel) super.boundItem;
				if (viewModel != null) {
					Boolean isEmpty;
					String data = (String) viewModel.text.getValue();
					if (data == null) {
						data = "";
					}
					if (data.length() == 0) {
						isEmpty = true;
					}
					else {
						isEmpty = false;
					}
					viewModel.enabled.setValue(isEmpty);
					LiveDataHelper.sendEvent(data, viewModel.callback);
				}
				break;
			}
		}
	}
}
