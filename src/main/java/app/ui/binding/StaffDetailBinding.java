/*
 * Shows one staff entry. executeBindings copies the contact name, job title, company and SIP
 * account from the StaffModel into four text views, hands the avatar model to the included
 * contact_avatar binding, then flushes that binding. Fonts are applied only on a full refresh. Bit
 * 1 marks a change of the included avatar binding, bit 2 a new staff model and bit 8 a full
 * refresh from invalidateAll; the click listener is stored without a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.main.staff.model.StaffModel;

import avatars.ContactAvatarModel;
import app.sticky.ProgressBindingAdapter;
import font.FontFamily;

public final class StaffDetailBinding extends StaffItemBindingBase {

    public static final layouts.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    public final AppCompatTextView jobTitleText;

    public final AppCompatTextView companyText;

    static {
        layouts.IncludedLayouts includedLayouts2 = new layouts.IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        // Layout index 1 hosts the contact_avatar include at slot 6, and viewIdMap places one view
        // at slot 7, so mapBindings gets 8 slots.
        includedLayouts2.setIncludes(1, new String[]{"contact_avatar"}, new int[]{6}, new int[]{2131558526});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362174, 7);
    }

    public StaffDetailBinding(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 8, includedLayouts, viewIdMap));
    }

    private StaffDetailBinding(View view, Object[] o) {
        // Following the base constructor's order, slot 6 becomes contactAvatar, 7 the card, 5
        // sipAccountText and 2 contactNameText. Slots 3 and 4 are kept here as the job title and
        // company views.
        super(null, view, (ContactItemCompactBindingImpl) o[6], (MaterialCardView) o[7], (AppCompatTextView) o[5], (AppCompatTextView) o[2]);
        databinding.BindingUtils avatarBinding = this.contactAvatar;
        if (avatarBinding != null) {
            avatarBinding.containingBinding = this;
        }
        ((MaterialCardView) o[0]).setTag(null);
        ((LinearLayout) o[1]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) o[3];
        this.jobTitleText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) o[4];
        this.companyText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.sipAccountText.setTag(null);
        this.contactNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaffModel staffModel = this.staff;
        // Mask 10 is bit 2 or bit 8, so the texts and the avatar are rebound on a new staff model
        // or a full refresh. A null model gives nulls for all five values, and these are still
        // passed on to the views and the avatar binding.
        long staffFlags = j & 10;
        String contactName;
        String jobTitle;
        ContactAvatarModel avatarModel;
        String company;
        String sipAccount;
        if (staffFlags != 0 && staffModel != null) {
            contactName = staffModel.getContactName();
            jobTitle = staffModel.getJobTitle();
            avatarModel = staffModel.getAvatarModel();
            company = staffModel.getCompany();
            sipAccount = staffModel.getSipAccount();
        } else {
            contactName = null;
            sipAccount = null;
            jobTitle = null;
            avatarModel = null;
            company = null;
        }
        if (staffFlags != 0) {
            this.contactAvatar.setContact(avatarModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleText, jobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, company);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sipAccountText, sipAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameText, contactName);
        }
        // Bit 8 alone means a full refresh. The fonts do not depend on the model, so they are set
        // once rather than on every staff change.
        if ((j & 8) != 0) {
            ProgressBindingAdapter.setFont(this.jobTitleText, FontFamily.NotoSansRegular);
            ProgressBindingAdapter.setFont(this.companyText, FontFamily.NotoSansRegular);
            ProgressBindingAdapter.setFont(this.sipAccountText, FontFamily.NotoSansMedium);
            ProgressBindingAdapter.setFont(this.contactNameText, FontFamily.NotoSansBold);
        }
        // Flushing the included avatar binding here applies the avatar model set above within this
        // same pass.
        this.contactAvatar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar binding also counts; it is checked after this
        // binding's lock is released.
        if (this.contactAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The avatar binding is invalidated too, so it rebinds alongside this one.
        this.contactAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        boolean z = false;
        // Only slot 0, the included avatar binding, is observed; a change with id 0 sets bit 1 and
        // returns true.
        if (localFieldId != 0) {
            return false;
        }
        ContactItemCompactBindingImpl avatarBinding = (ContactItemCompactBindingImpl) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contactAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(View.OnClickListener view) {
        this.clickListener = view;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 106 sets the staff model and 114 the click listener; other ids return false.
        if (106 == i) {
            setStaff((StaffModel) obj);
        } else if (114 != i) {
            return false;
        } else {
            setOnClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public final void setStaff(StaffModel staffModel) {
        this.staff = staffModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
}
