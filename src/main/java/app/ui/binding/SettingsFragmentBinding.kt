/*
 * Keeps a settings screen's views in step with a VfsState view model and sends user actions back
 * to it. Seven LiveData fields of the model, the two click-listener variables, the model itself
 * and a full invalidation each own one bit of mDirtyFlags. Setters and onFieldChange set bits and
 * request a rebind; executeBindings later reads only the flagged values and writes only the views
 * those bits cover. Clicks on the three switches, the update button and the expandable title come
 * back through _internalCallbackOnClick. That method posts model calls to the core thread or flips
 * the expansion LiveData. All reads and writes of mDirtyFlags take the binding's own lock.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BindingUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import callback.ClickListener
import callback.ClickCallbackHandler
import com.google.android.material.materialswitch.MaterialSwitch
import androidx.appcompat.content.res.AppCompatResources
import org.linphone.LinphoneApplication.Companion.coreContext
import livedata.LiveDataHelper
import org.linphone.core.tools.Log
import settings.VfsState

/**
 * Each constructor argument is the view found at a fixed index of the bindings array, so an index
 * and its declared widget type must match the layout. A wrong pairing fails with a
 * ClassCastException at the cast.
 */
class SettingsFragmentBinding private constructor(view: View, bindings: Array<Any?>) : AbstractSettingsBinding(
    null,
    view,
    (bindings[17] as AppCompatTextView?),
    (bindings[10] as ConstraintLayout?),
    (bindings[9] as AppCompatTextView?),
    (bindings[1] as ImageView?),
    (bindings[3] as MaterialSwitch?),
    (bindings[2] as AppCompatTextView?),
    (bindings[6] as AppCompatEditText?),
    (bindings[8] as AppCompatTextView?),
    (bindings[12] as AppCompatSpinner?),
    (bindings[13] as ImageView?),
    (bindings[11] as AppCompatTextView?),
    (bindings[5] as MaterialSwitch?),
    (bindings[15] as AppCompatSpinner?),
    (bindings[16] as ImageView?),
    (bindings[14] as AppCompatTextView?),
    (bindings[7] as AppCompatEditText?),
    (bindings[4] as MaterialSwitch?)),
   ClickCallbackHandler {
   /**
    * Attached to textField as its text watcher; the second one goes on remoteProvisioningUrlField.
    * Both are set only when the 0x400 bit is dirty.
    */
   @JvmField
   val mTextWatcher0 = TextFieldUpdater(this, 0)
   @JvmField
   val mTextWatcher1 = TextFieldUpdater(this, 1)
   /**
    * Starts with every bit set, but the init block's invalidateAll replaces it with 0x400 before
    * any binding pass runs.
    */
   @JvmField
   var mDirtyFlags: Long = -1L
   @JvmField
   val mClickCallback2: ClickListener
   @JvmField
   val mClickCallback3: ClickListener
   @JvmField
   val mClickCallback4: ClickListener
   @JvmField
   val mClickCallback5: ClickListener
   @JvmField
   val mClickCallback1: ClickListener

   /**
    * Builds the array of 23 view slots from the layout. Slots 18 to 22 come from sViewsWithIds,
    * and only slots 0 to 17 are handed to the views above.
    */
   constructor(view: View) : this(view, BindingUtils.mapBindings(view, 23, null, sViewsWithIds))

   /**
    * Clears the tags on all bound views and the root at index 0, then registers the root with
    * setRootTag. The order matters: invalidateAll comes last, so the first rebind sees fully built
    * click callbacks.
    */
   init {
      androidSettingsButton.setTag(null)
      expandableContent.setTag(null)
      expandableTitle.setTag(null)
      backButton.setTag(null)
      firstToggleSwitch.setTag(null)
      firstToggleLabel.setTag(null)
      textField.setTag(null)
      updateRemoteProvisioningButton.setTag(null)
      firstSpinner.setTag(null)
      firstSpinnerIcon.setTag(null)
      firstSpinnerLabel.setTag(null)
      thirdToggleSwitch.setTag(null)
      (bindings[0] as ConstraintLayout?)!!.setTag(null)
      secondSpinner.setTag(null)
      secondSpinnerIcon.setTag(null)
      secondSpinnerLabel.setTag(null)
      remoteProvisioningUrlField.setTag(null)
      secondToggleSwitch.setTag(null)
      setRootTag(view)
      // The first number given to each listener is the id that _internalCallbackOnClick switches
      // on, so ids 1 to 5 must stay in step with its branches.
      mClickCallback2 = ClickListener(2, 0, this)
      mClickCallback3 = ClickListener(3, 0, this)
      mClickCallback4 = ClickListener(4, 0, this)
      mClickCallback5 = ClickListener(5, 0, this)
      mClickCallback1 = ClickListener(1, 0, this)
      invalidateAll()
   }

   /**
    * An id outside 1 to 5 does nothing. Every branch also does nothing while no view model is set.
    */
   override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
      when (sourceId) {
         1 -> {
            val viewModel = mViewModel
            if (viewModel != null) {
               // The new state is the negation of the LiveData's current value, so a null value
               // counts as false and yields true. The model call then runs on the core thread, not
               // the UI thread.
               val newValue = viewModel.firstToggleEnabled.value != true
               coreContext.postOnCoreThread { viewModel.onFirstToggleChanged(newValue) }
            }
         }
         2 -> {
            val viewModel = mViewModel
            if (viewModel != null) {
               val newValue = viewModel.secondToggleEnabled.value != true
               coreContext.postOnCoreThread { viewModel.onSecondToggleChanged(newValue) }
            }
         }
         3 -> {
            val viewModel = mViewModel
            if (viewModel != null) {
               val newValue = viewModel.thirdToggleEnabled.value != true
               coreContext.postOnCoreThread { viewModel.onThirdToggleChanged(newValue) }
            }
         }
         4 -> {
            val viewModel = mViewModel
            if (viewModel != null) {
               Log.i("[Settings ViewModel] Updating remote provisioning URI now and then download/apply it")
               coreContext.postOnCoreThread { viewModel.updateRemoteProvisioning() }
            }
         }
         5 -> {
            val viewModel = mViewModel
            if (viewModel != null) {
               val sectionExpanded = viewModel.sectionExpanded
               // Hands the current expansion value, a false argument and the LiveData itself to
               // LiveDataHelper.toggle. The view then follows through the LiveData change and the
               // 0x10 dirty bit.
               LiveDataHelper.toggle(sectionExpanded.value, false, sectionExpanded)
            }
         }
      }
   }

   /**
    * Takes the dirty bits and clears them in one locked step, so a change that arrives during this
    * pass sets fresh bits for the next pass. It then rereads each flagged LiveData, re-registers
    * it under its local id, and applies results in per-view groups keyed by the same masks.
    */
   override fun executeBindings() {
      var dirtyFlags = synchronized(this) {
         val flags = mDirtyFlags
         mDirtyFlags = 0L
         flags
      }
      val backClickListener = mBackClickListener
      val androidSettingsClickListener = mAndroidSettingsClickListener
      val viewModel = mViewModel
      val firstToggleVisibility: Int
      val secondToggleChecked: Boolean
      val firstToggleChecked: Boolean
      val expandIcon: Drawable?
      val thirdToggleChecked: Boolean
      val remoteProvisioningUrl: String?
      val textFieldValue: String?
      var expandedVisibility: Int
      val updateEnabled: Boolean
      // Mask 0x67f covers the seven LiveData bits plus the view-model (0x200) and invalidate
      // (0x400) bits. A change that only touches a click listener skips every LiveData read.
      if ((0x67fL and dirtyFlags) != 0L) {
         val availabilityDirty = dirtyFlags and 0x601L
         // Starts at 8, which is View.GONE, and becomes 0 (View.VISIBLE) only when expanded. For
         // example, expanded = false leaves 8 and hides the section, while expanded = true gives
         // 0.
         expandedVisibility = 8
         if (availabilityDirty != 0L) {
            val firstToggleAvailable = viewModel?.firstToggleAvailable
            updateLiveDataRegistration(0, firstToggleAvailable)
            // safeUnbox turns a null LiveData value into false, so the toggle is hidden until
            // availability is reported as true.
            val available = BindingUtils.safeUnbox(firstToggleAvailable?.value as Boolean?)
            if (availabilityDirty != 0L) {
               dirtyFlags = dirtyFlags or (if (available) 16384L else 8192L)
            }
            firstToggleVisibility = if (!available) 8 else 0
         } else {
            firstToggleVisibility = 0
         }
         if ((dirtyFlags and 0x602L) != 0L) {
            val secondToggleEnabled = viewModel?.secondToggleEnabled
            updateLiveDataRegistration(1, secondToggleEnabled)
            secondToggleChecked = BindingUtils.safeUnbox(secondToggleEnabled?.value as Boolean?)
         } else {
            secondToggleChecked = false
         }
         if ((dirtyFlags and 0x604L) != 0L) {
            val textValue = viewModel?.textFieldValue
            updateLiveDataRegistration(2, textValue)
            textFieldValue = textValue?.value as String?
         } else {
            textFieldValue = null
         }
         if ((dirtyFlags and 0x608L) != 0L) {
            val firstToggleEnabled = viewModel?.firstToggleEnabled
            updateLiveDataRegistration(3, firstToggleEnabled)
            firstToggleChecked = BindingUtils.safeUnbox(firstToggleEnabled?.value as Boolean?)
         } else {
            firstToggleChecked = false
         }
         // Each sub-mask adds 0x600, so a new view model or a full invalidation rereads every
         // LiveData and re-registers it against the current model.
         val expandedDirty = dirtyFlags and 0x610L
         if (expandedDirty != 0L) {
            val sectionExpanded = viewModel?.sectionExpanded
            updateLiveDataRegistration(4, sectionExpanded)
            val expanded = BindingUtils.safeUnbox(sectionExpanded?.value as Boolean?)
            if (expandedDirty != 0L) {
               dirtyFlags = dirtyFlags or (if (expanded) 69632L else 34816L)
            }
            // The title's end drawable is chosen from two resources by the expansion state, using
            // the title's own context.
            expandIcon = AppCompatResources.getDrawable(expandableTitle.getContext(), if (expanded) 2131230991 else 2131230988)
            if (expanded) {
               expandedVisibility = 0
            }
         } else {
            expandIcon = null
            expandedVisibility = 0
         }
         if ((dirtyFlags and 0x620L) != 0L) {
            val thirdToggleEnabled = viewModel?.thirdToggleEnabled
            updateLiveDataRegistration(5, thirdToggleEnabled)
            thirdToggleChecked = BindingUtils.safeUnbox(thirdToggleEnabled?.value as Boolean?)
         } else {
            thirdToggleChecked = false
         }
         if ((dirtyFlags and 0x640L) != 0L) {
            val remoteProvisioningUrlData = viewModel?.remoteProvisioningUrl
            updateLiveDataRegistration(6, remoteProvisioningUrlData)
            remoteProvisioningUrl = remoteProvisioningUrlData?.value as String?
            // The update button is only usable once an URL has been typed
            updateEnabled = (remoteProvisioningUrl?.length ?: 0) != 0
         } else {
            updateEnabled = false
            remoteProvisioningUrl = null
         }
      } else {
         // These defaults are never written to views: every apply step below tests a mask that
         // falls inside 0x67f, so it is skipped whenever this branch runs.
         updateEnabled = false
         firstToggleVisibility = 0
         expandedVisibility = 0
         secondToggleChecked = false
         firstToggleChecked = false
         expandIcon = null
         thirdToggleChecked = false
         textFieldValue = null
         remoteProvisioningUrl = null
      }
      // Only the listener bit 0x100 or an invalidation reapplies the Android settings listener. A
      // view-model change leaves it alone.
      if ((dirtyFlags and 0x500L) != 0L) {
         androidSettingsButton.setOnClickListener(androidSettingsClickListener)
      }
      // The expandable content and both spinners with their icons and labels always share one
      // visibility value, taken from sectionExpanded.
      if ((0x610L and dirtyFlags) != 0L) {
         expandableContent.setVisibility(expandedVisibility)
         BindingAdapters.setEndDrawable(expandableTitle, expandIcon)
         firstSpinner.setVisibility(expandedVisibility)
         firstSpinnerIcon.setVisibility(expandedVisibility)
         firstSpinnerLabel.setVisibility(expandedVisibility)
         secondSpinner.setVisibility(expandedVisibility)
         secondSpinnerIcon.setVisibility(expandedVisibility)
         secondSpinnerLabel.setVisibility(expandedVisibility)
      }
      // Bit 0x400 is set only by invalidateAll, so these listeners and text watchers are attached
      // once per full invalidation, not on each data change.
      if ((0x400L and dirtyFlags) != 0L) {
         expandableTitle.setOnClickListener(mClickCallback5)
         firstToggleSwitch.setOnClickListener(mClickCallback1)
         BindingAdapters.setTextWatcher(textField, mTextWatcher0)
         updateRemoteProvisioningButton.setOnClickListener(mClickCallback4)
         thirdToggleSwitch.setOnClickListener(mClickCallback3)
         BindingAdapters.setTextWatcher(remoteProvisioningUrlField, mTextWatcher1)
         secondToggleSwitch.setOnClickListener(mClickCallback2)
      }
      // Bit 0x80 comes from setBackClickListener. A null listener is passed through as it is.
      if ((0x480L and dirtyFlags) != 0L) {
         backButton.setOnClickListener(backClickListener)
      }
      // Reapplies the first switch's checked state whenever firstToggleEnabled changes. That same
      // state is what the click handler negates.
      if ((0x608L and dirtyFlags) != 0L) {
         CompoundButtonBindingAdapter.setChecked(firstToggleSwitch, firstToggleChecked)
      }
      if ((dirtyFlags and 0x601L) != 0L) {
         firstToggleSwitch.setVisibility(firstToggleVisibility)
         firstToggleLabel.setVisibility(firstToggleVisibility)
      }
      if ((dirtyFlags and 0x604L) != 0L) {
         BindingAdapters.setText(textField, textFieldValue)
      }
      // Both the button's enabled state and the field's text come from the one
      // remoteProvisioningUrl read. For example, an empty or null URL disables the button.
      if ((0x640L and dirtyFlags) != 0L) {
         updateRemoteProvisioningButton.setEnabled(updateEnabled)
         BindingAdapters.setText(remoteProvisioningUrlField, remoteProvisioningUrl)
      }
      if ((0x620L and dirtyFlags) != 0L) {
         CompoundButtonBindingAdapter.setChecked(thirdToggleSwitch, thirdToggleChecked)
      }
      if ((dirtyFlags and 0x602L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(secondToggleSwitch, secondToggleChecked)
      }
   }

   /**
    * Returns true if any bit is still set, including listener-only or model-only changes.
    */
   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (mDirtyFlags == 0L) {
            return false
         }
      }
      return true
   }

   /**
    * Replaces all bits with the single invalidate bit 0x400. Because 0x400 is in every sub-mask,
    * the next pass recomputes and writes every view.
    */
   override fun invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1024L
      }
      requestRebind()
   }

   /**
    * localFieldId is the index used in updateLiveDataRegistration, 0 to 6, and each maps to bit 1
    * shl localFieldId. Any other id, or a fieldId other than 0, returns false without marking
    * anything dirty.
    */
   override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
      when (localFieldId) {
         0 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 1L
               }
               return true
            }
            return false
         }
         1 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 2L
               }
               return true
            }
            return false
         }
         2 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 4L
               }
               return true
            }
            return false
         }
         3 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 8L
               }
               return true
            }
            return false
         }
         4 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 0x10L
               }
               return true
            }
            return false
         }
         5 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 0x20L
               }
               return true
            }
            return false
         }
         6 -> {
            value as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
               synchronized(this) {
                  mDirtyFlags = mDirtyFlags or 0x40L
               }
               return true
            }
            return false
         }
         else -> return false
      }
   }

   /**
    * Stores the listener, flags bit 0x100, notifies property 7 and requests a rebind. The click
    * listener is attached later, during executeBindings.
    */
   override fun setAndroidSettingsClickListener(listener: View.OnClickListener?) {
      mAndroidSettingsClickListener = listener
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x100L
      }
      notifyPropertyChanged(7)
      requestRebind()
   }

   override fun setBackClickListener(listener: View.OnClickListener?) {
      mBackClickListener = listener
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x80L
      }
      notifyPropertyChanged(12)
      requestRebind()
   }

   /**
    * Dispatches the binding variable ids 12, 7 and 176 to their setters, and returns true only for
    * those three.
    */
   override fun setVariable(variableId: Int, value: Any?): Boolean {
      if (12 == variableId) {
         this.setBackClickListener(value as View.OnClickListener?)
      } else if (7 == variableId) {
         this.setAndroidSettingsClickListener(value as View.OnClickListener?)
      } else {
         // Any unknown id returns false before any cast, so a value of the wrong type for another
         // id is never touched.
         if (176 != variableId) {
            return false
         }
         this.setViewModel(value as VfsState?)
      }
      return true
   }

   /**
    * Bit 0x200 forces every LiveData group to be reread on the next pass. Those groups include the
    * listeners' group for expansion and the switches, so old model registrations are replaced.
    */
   override fun setViewModel(viewModel: VfsState?) {
      mViewModel = viewModel
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x200L
      }
      notifyPropertyChanged(176)
      requestRebind()
   }

   /**
    * sViewsWithIds is filled once, when the companion object is first initialized, and is shared
    * by every instance of this binding.
    */
   companion object {
      // Views that have an id but no binding expression, mapped to their binding index
      @JvmField
      val sViewsWithIds = SparseIntArray()

      /**
       * Each entry maps a view's resource id to a bindings slot from 18 to 22. These slots stay
       * inside the 23 slots passed to mapBindings.
       */
      init {
         sViewsWithIds.put(2131363340, 18)
         sViewsWithIds.put(2131363268, 19)
         sViewsWithIds.put(2131362660, 20)
         sViewsWithIds.put(2131362369, 21)
         sViewsWithIds.put(2131363055, 22)
      }
   }
}
