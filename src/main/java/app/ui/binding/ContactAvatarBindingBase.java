package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import conversation.ConversationItem;

/**
 * The base of the address picker's contact row (ContactAvatarBinding): the included avatar, the
 * name, the detail line, the selected mark and the divider, with the row's model, click listener
 * and enabled state. (ContactBindingBase, the base of another row, lacks its views and
 * variables.)
 */
public abstract class ContactAvatarBindingBase extends databinding.BindingUtils {
    public final View divider;
    public final ImageView selectedIcon;
    public final AppCompatTextView contactName;
    public final AppCompatTextView detail;
    public final ContactItemCompactBindingImpl contactLayout;
    public ConversationItem mItemModel;
    public View.OnClickListener mOnClickListener;
    public Boolean mEnabledState;

    public ContactAvatarBindingBase(View root, View divider, ImageView selectedIcon, AppCompatTextView contactName,
            AppCompatTextView detail, DataBindingComponent bindingComponent, ContactItemCompactBindingImpl contactLayout) {
        super(root, bindingComponent, 4);
        this.divider = divider;
        this.selectedIcon = selectedIcon;
        this.contactName = contactName;
        this.detail = detail;
        this.contactLayout = contactLayout;
    }

    public abstract void setItemModel(ConversationItem itemModel);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setEnabledState(Boolean enabledState);
}
