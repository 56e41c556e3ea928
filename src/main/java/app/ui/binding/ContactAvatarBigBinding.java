package app.ui.binding;

import account.AccountInfo;
import adapters.BindingAdapters;
import android.view.View;
import android.widget.ImageView;
import databinding.BindingUtils;

/**
 * The big avatar of the account profile (contact_avatar_big): the account's initials on a disc.
 */
public final class ContactAvatarBigBinding extends BindingUtils {
    public final ImageView avatarImage;
    public AccountInfo model;
    private long dirtyFlags = -1L;

    public ContactAvatarBigBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 2, null, null));
    }

    private ContactAvatarBigBinding(View root, Object[] views) {
        super(root, null, 0);
        avatarImage = (ImageView) views[1];
        avatarImage.setTag(null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(AccountInfo model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 != variableId) {
            return false;
        }
        setModel((AccountInfo) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 3L) != 0L) {
            BindingAdapters.loadContactAvatar(avatarImage, model, 0, 0);
        }
    }
}
