/*
 * Binds a selectable settings row to a SettingsItemViewModel, which is kept in the inherited
 * editText field. The row has a label, a subtitle value, a selected state driven by LiveData and a
 * row click. executeBindings picks the label from the model's active flag and detail string, and
 * uses extra bits in its local copy of the flags to carry those choices through the pass. Row
 * clicks go through a ClickListener that calls _internalCallbackOnClick, which tells the model's
 * handler and then runs the model's optional onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import app.dialog.StringUtils;
import kotlin.jvm.functions.Function0;
import layouts.IncludedLayouts;
import app.models.SettingsItemViewModel;

public final class SelectableItemBinding2 extends BaseBinding4 implements ClickCallbackHandler {
   /**
    * Maps one view id that has no binding expression to slot 3 so mapBindings can find it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Stored bits: 1 selectedState changed, 2 view model, 4 full rebind. Bits 8, 16, 32 and 64 are
    * set only on the local copy inside executeBindings.
    */
   public long dirtyFlags;

   public final ConstraintLayout rootLayout;

   /**
    * Created once in the constructor and attached to the row only on a full rebind (bit 4).
    */
   public final ClickListener clickHandler;

   static {
      sViewsWithIds.put(2131363163, 3);
   }

   public SelectableItemBinding2(final View root) {
      this(root, BindingUtils.mapBindings(root, 4, (IncludedLayouts)null, sViewsWithIds));
   }

   private SelectableItemBinding2(final View root, final Object[] bindings) {
      super(root, (View)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], null);
      this.dirtyFlags = -1L;
      ((AppCompatTextView)super.labelView).setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      ((AppCompatTextView)super.valueView).setTag((Object)null);
      this.setRootTag(root);
      this.clickHandler = new ClickListener(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The model sits in the inherited editText field, because setVariable stores it there.
      SettingsItemViewModel viewModel = (SettingsItemViewModel)this.editText;
      int hasDetail = 0;
      boolean viewModelActive;
      String viewModelSubtitle;
      boolean selectedState;
      // Mask 7 covers a selected-state change, a new model and a full rebind. The active flag and
      // subtitle are read only for mask 6 (model or full rebind).
      if ((dirtyFlags & 7L) != 0L) {
         long flag2 = dirtyFlags & 6L;
         if (flag2 != 0L) {
            if (viewModel != null) {
               viewModelActive = viewModel.active;
               viewModelSubtitle = viewModel.subtitle;
            } else {
               viewModelActive = false;
               viewModelSubtitle = null;
            }

            if (flag2 != 0L) {
               if (viewModelActive) {
                  // Bit 16 marks an active model and bit 8 an inactive one, so the label code
                  // below knows which case holds.
                  dirtyFlags |= 16L;
               } else {
                  dirtyFlags |= 8L;
               }
            }
         } else {
            viewModelActive = false;
            viewModelSubtitle = null;
         }

         LiveData liveDataSelectedState;
         if (viewModel != null) {
            liveDataSelectedState = viewModel.selectedState;
         } else {
            liveDataSelectedState = null;
         }

         // Watches selectedState in observer slot 0, and a change sets bit 1 through
         // onFieldChange. A null model or null value unboxes to false.
         this.updateLiveDataRegistration(0, liveDataSelectedState);
         selectedState = BindingUtils.safeUnbox(liveDataSelectedState != null ? (Boolean)liveDataSelectedState.getValue() : null);
      } else {
         selectedState = false;
         viewModelActive = false;
         viewModelSubtitle = null;
      }

      // bit 3 is only set for inactive items, which show the detail next to the label
      long detailFlag = dirtyFlags & 8L;
      String viewModelDetail;
      if (detailFlag != 0L) {
         if (viewModel != null) {
            viewModelDetail = viewModel.detail;
         } else {
            viewModelDetail = null;
         }

         // Example: detail "ab" has length 2, so bit 64 is set; a null or empty detail sets bit 32
         // instead.
         if ((viewModelDetail != null ? viewModelDetail.length() : 0) > 0) {
            hasDetail = 1;
         }

         if (detailFlag != 0L) {
            if (hasDetail != 0) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }
      } else {
         viewModelDetail = null;
      }

      // With bit 64 the label is the resource string followed by the detail in parentheses, e.g.
      // detail "ab" gives the string then " (ab)".
      String labelText = (dirtyFlags & 64L) != 0L
            ? StringUtils.INSTANCE.concatTwo(((AppCompatTextView)super.labelView).getResources().getString(2131952686) + " (" + viewModelDetail, ")") : null;
      // An inactive model with no detail gets the plain resource string. Without bit 8 the label
      // is reset to null here.
      if ((dirtyFlags & 8L) != 0L) {
         if (hasDetail == 0) {
            labelText = ((AppCompatTextView)super.labelView).getResources().getString(2131952686);
         }
      } else {
         labelText = null;
      }

      long flag = 6L & dirtyFlags;
      if (flag != 0L) {
         // An active model replaces any label built above with a different resource string, so its
         // detail is not shown.
         if (viewModelActive) {
            labelText = ((AppCompatTextView)super.labelView).getResources().getString(2131952851);
         }
      } else {
         // Without mask 6 the label stays null, and it is not applied because the write below
         // checks the same mask.
         labelText = null;
      }

      if (flag != 0L) {
         BindingAdapters.setText((AppCompatTextView)super.labelView, labelText);
         BindingAdapters.setText((AppCompatTextView)super.valueView, viewModelSubtitle);
      }

      if ((4L & dirtyFlags) != 0L) {
         // The click handler is not tied to any variable, so it is attached only on a full rebind.
         this.rootLayout.setOnClickListener(this.clickHandler);
      }

      if ((dirtyFlags & 7L) != 0L) {
         // Runs for a selected-state change alone (bit 1), so selection updates without re-reading
         // the label.
         this.rootLayout.setSelected(selectedState);
      }
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      boolean handled;
      if (106 == variableId) {
         // There is no separate setter: id 106 stores the model directly, then sets bit 2 and
         // requests a rebind.
         this.editText = (SettingsItemViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(106);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
      // Only local field 0, the selectedState LiveData, is observed; anything else returns false.
      return localFieldId == 0 && this.onChangeEditTextSelectedState((LiveData)obj, fieldId);
   }

   private boolean onChangeEditTextSelectedState(final LiveData editText_selectedState, final int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
      SettingsItemViewModel viewModel = (SettingsItemViewModel)this.editText;
      if (viewModel != null) {
         // The handler is told first and the optional onClick runs after it; a null model ignores
         // the click.
         viewModel.handler.onItemClicked(viewModel);
         Function0 onClick = viewModel.onClick;
         if (onClick != null) {
            onClick.invoke();
         }
      }
   }
}
