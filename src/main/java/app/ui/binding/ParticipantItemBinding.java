/*
 * Binds a CallViewModel to a row of image views and two groups. It observes six LiveData values on
 * the view model, registered in slots 0 to 5: badge visibility, highlighted, secondary alpha,
 * active, toggled and primary alpha. Each observed change, a new view model or invalidateAll sets
 * one low bit in dirtyFlags. executeBindings swaps the flags out under the lock and reads only the
 * LiveData those bits cover. On its local copy it sets higher bits to record which branch it took,
 * so later steps fetch only the values that branch needs. Taps on avatarTwo and callActionIcon go
 * through _internalCallbackOnClick to the view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import org.linphone.LinphoneApplication;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import viewmodel.CallViewModel;

public final class ParticipantItemBinding extends BindingUtils
        implements ClickCallbackHandler
{
    public final ImageView alphaIconFour;
    public final ImageView alphaIconOne;
    public final ImageView alphaIconThree;
    public final ImageView alphaIconTwo;
    public final ImageView avatarOne;
    public final ImageView avatarTwo;
    public final Group badgeGroup;
    public final ImageView callActionIcon;
    public final Group controlsGroup;
    // Bits 0-5 track the observed LiveData fields, bit 6 the view model, bit 7 a full rebind.
    public long dirtyFlags;
    /**
     * Attached to callActionIcon; its id 1 makes _internalCallbackOnClick call onActionClick.
     */
    public final ClickListener muteClickListener;
    public final ImageView rootIcon;
    /**
     * Attached to avatarTwo; its id 2 leads to hangUp on the core thread.
     */
    public final ClickListener selectClickListener;
    public final ImageView statusIconOne;
    public final ImageView statusIconThree;
    public final ImageView statusIconTwo;
    /**
     * May be null; every read in executeBindings and in the click handler checks for that first.
     */
    public CallViewModel viewModel;
    
    public ParticipantItemBinding(final View viewRoot) {
        // Fourteen slots with no includes and no id map; the constructor picks slots 0 to 13 by
        // position.
        this(viewRoot, mapBindings(viewRoot, 14, null, null));
    }
    
    private ParticipantItemBinding(final View root, final Object[] bindings) {
        // The 6 matches the six LiveData slots, 0 to 5, used by updateLiveDataRegistration and
        // onFieldChange.
        super(root, null, 6);
        this.avatarOne = (ImageView) bindings[10];
        this.avatarTwo = (ImageView) bindings[13];
        this.statusIconOne = (ImageView) bindings[7];
        this.statusIconTwo = (ImageView) bindings[8];
        this.statusIconThree = (ImageView) bindings[9];
        this.alphaIconOne = (ImageView) bindings[4];
        this.alphaIconTwo = (ImageView) bindings[5];
        this.alphaIconThree = (ImageView) bindings[6];
        this.alphaIconFour = (ImageView) bindings[3];
        this.callActionIcon = (ImageView) bindings[12];
        this.controlsGroup = (Group) bindings[2];
        this.rootIcon = (ImageView) bindings[11];
        this.badgeGroup = (Group) bindings[1];
        // invalidateAll at the end of the constructor replaces this with bit 7 alone.
        dirtyFlags = -1L;
        this.avatarOne.setTag((Object)null);
        this.avatarTwo.setTag((Object)null);
        this.statusIconOne.setTag((Object)null);
        this.statusIconTwo.setTag((Object)null);
        this.statusIconThree.setTag((Object)null);
        this.alphaIconOne.setTag((Object)null);
        this.alphaIconTwo.setTag((Object)null);
        this.alphaIconThree.setTag((Object)null);
        this.alphaIconFour.setTag((Object)null);
        this.callActionIcon.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.controlsGroup.setTag((Object)null);
        this.rootIcon.setTag((Object)null);
        this.badgeGroup.setTag((Object)null);
        setRootTag(root);
        // The id given to each listener is what _internalCallbackOnClick switches on; the
        // listeners are attached to views only on a full rebind.
        muteClickListener = new ClickListener(1, 0, this);
        selectClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Ids other than 1 and 2 are ignored, and with no view model bound a tap does nothing.
        if (n != 1) {
            // Only while a view model is bound: it declines (hangs up) the call on the core thread.
            final CallViewModel boundViewModel = this.viewModel;
            if (n == 2 && boundViewModel != null) {
                LinphoneApplication.coreContext.postOnCoreThread(() -> boundViewModel.hangUp());
            }
        }
        else {
            final CallViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.onActionClick();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CallViewModel viewModel = this.viewModel;
        final long toggledOnFlags = 131072L;
        float primaryAlpha = 0.0f;
        final Drawable emptyDrawable = null;
        int controlsVisibility;
        boolean highlighted;
        LiveData toggledData;
        Boolean toggledValue;
        String avatarDescription;
        Drawable avatarDrawable;
        String rootDescription;
        float secondaryAlpha;
        int badgeVisibility;
        // 0xFF covers bits 0 to 7. When none of them is set, the else branch zeroes every local
        // value and nothing later is applied, since every view update is guarded by a mask built
        // from these bits or by bits derived from them.
        if ((0xFFL & dirtyFlags) != 0L) {
            // 0xC1 is bits 0, 6 and 7: badge state, view model or full rebind.
            final long n3 = dirtyFlags & 0xC1L;
            if (n3 != 0L) {
                LiveData showBadgeGroup;
                if (viewModel != null) {
                    showBadgeGroup = viewModel.showBadgeGroup;
                }
                else {
                    showBadgeGroup = null;
                }
                updateLiveDataRegistration(0, showBadgeGroup);
                final boolean badgeShown = BindingUtils.safeUnbox(showBadgeGroup != null ? (Boolean) showBadgeGroup.getValue() : null);
                if (n3 != 0L) {
                    dirtyFlags |= badgeShown ? 2129920L : 1064960L;
                }
                // The two groups are exclusive. A shown badge gives badgeGroup VISIBLE (0) and
                // controlsGroup GONE (8), and a false value swaps them.
                controlsVisibility = 8;
                badgeVisibility = badgeShown ? 0 : 8;
                if (!badgeShown) {
                    controlsVisibility = 0;
                }
            }
            else {
                controlsVisibility = 0;
                badgeVisibility = 0;
            }
            // 0xDA is bits 1, 3, 4, 6 and 7, every input the root icon drawable depends on, so
            // highlighted is read first for it.
            if ((dirtyFlags & 0xDAL) != 0L) {
                LiveData highlightedData;
                if (viewModel != null) {
                    highlightedData = viewModel.highlighted;
                }
                else {
                    highlightedData = null;
                }
                updateLiveDataRegistration(1, highlightedData);
                highlighted = BindingUtils.safeUnbox(highlightedData != null ? (Boolean) highlightedData.getValue() : null);
                // 0xCA, bits 1, 3, 6 and 7, are the inputs of the root icon tint; bit 10 (0x400)
                // then means not highlighted, so the tint has to consult active.
                if ((dirtyFlags & 0xCAL) != 0L) {
                    if (highlighted) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Bit 18 (0x40000) means the root drawable is not the highlighted one and must be
                // chosen from active and toggled.
                if ((dirtyFlags & 0xDAL) != 0L) {
                    if (highlighted) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                highlighted = false;
            }
            // 0xC4 is bit 2 plus the view model and full-rebind bits.
            if ((dirtyFlags & 0xC4L) != 0L) {
                LiveData secondaryAlphaData;
                if (viewModel != null) {
                    secondaryAlphaData = viewModel.secondaryAlpha;
                }
                else {
                    secondaryAlphaData = null;
                }
                updateLiveDataRegistration(2, secondaryAlphaData);
                secondaryAlpha = BindingUtils.safeUnbox(secondaryAlphaData != null ? (Float) secondaryAlphaData.getValue() : null);
            }
            else {
                secondaryAlpha = 0.0f;
            }
            // 0xD0 is bits 4, 6 and 7; toggled picks avatarTwo's drawable and the content
            // descriptions of avatarTwo and rootIcon.
            if ((dirtyFlags & 0xD0L) != 0L) {
                if (viewModel != null) {
                    toggledData = viewModel.toggled;
                }
                else {
                    toggledData = null;
                }
                updateLiveDataRegistration(4, toggledData);
                if (toggledData != null) {
                    toggledValue = (Boolean) toggledData.getValue();
                }
                else {
                    toggledValue = null;
                }
                final boolean toggled = BindingUtils.safeUnbox(toggledValue);
                if ((dirtyFlags & 0x100L) != 0L) {
                    if (toggled) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xD0L) != 0L) {
                    if (toggled) {
                        dirtyFlags |= 0xA800000L;
                    }
                    else {
                        dirtyFlags |= 0x5400000L;
                    }
                }
                // Both views get the same pair of string resources, and avatarTwo uses the same
                // two drawables the root icon falls back to when neither highlighted nor active.
                final Resources resources = this.avatarTwo.getResources();
                avatarDescription = toggled ? resources.getString(2131951959) : resources.getString(2131951958);
                avatarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarTwo.getContext(), toggled ? 2131231446 : 2131231261);
                rootDescription = toggled ? this.rootIcon.getResources().getString(2131951959) : this.rootIcon.getResources().getString(2131951958);
            }
            else {
                toggledData = null;
                rootDescription = null;
                avatarDescription = null;
                avatarDrawable = null;
                toggledValue = null;
            }
            // 0xE0 is bits 5, 6 and 7.
            if ((dirtyFlags & 0xE0L) != 0L) {
                LiveData primaryAlphaData;
                if (viewModel != null) {
                    primaryAlphaData = viewModel.primaryAlpha;
                }
                else {
                    primaryAlphaData = null;
                }
                updateLiveDataRegistration(5, primaryAlphaData);
                primaryAlpha = BindingUtils.safeUnbox(primaryAlphaData != null ? (Float) primaryAlphaData.getValue() : null);
            }
        }
        else {
            primaryAlpha = 0.0f;
            secondaryAlpha = 0.0f;
            toggledData = null;
            rootDescription = null;
            avatarDescription = null;
            avatarDrawable = null;
            toggledValue = null;
            controlsVisibility = 0;
            highlighted = false;
            badgeVisibility = 0;
        }
        boolean active;
        int tintColor;
        // Bit 10 or bit 18 means either the tint or the root drawable falls past highlighted and
        // needs active. Example: only active changes, so dirtyFlags is 0x8; 0xDA and 0xCA both
        // match, highlighted is false, bits 10 and 18 are set, and active is read here.
        if ((dirtyFlags & 0x40400L) != 0L) {
            LiveData activeData;
            if (viewModel != null) {
                activeData = viewModel.active;
            }
            else {
                activeData = null;
            }
            updateLiveDataRegistration(3, activeData);
            active = BindingUtils.safeUnbox(activeData != null ? (Boolean) activeData.getValue() : null);
            // Bit 8 (0x100) marks not highlighted and not active, the only case where the root
            // drawable depends on toggled.
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (active) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= active ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                // Not highlighted: one color resource for active, another for inactive.
                tintColor = BindingUtils.getColorFromResource(active ? 2131100505 : 2131099782, this.rootIcon);
            }
            else {
                tintColor = 0;
            }
        }
        else {
            active = false;
            tintColor = 0;
        }
        // Highlighted overrides the color chosen above; if no tint input changed, the tint is
        // zeroed and is not applied later.
        if ((dirtyFlags & 0xCAL) != 0L) {
            if (highlighted) {
                tintColor = BindingUtils.getColorFromResource(2131099802, this.rootIcon);
            }
        }
        else {
            tintColor = 0;
        }
        // Toggled is read again here because the block above runs only for bits 4, 6 or 7, while
        // bit 8 can come from a change of highlighted or active alone.
        final long n18 = dirtyFlags & 0x100L;
        Drawable fallbackDrawable;
        if (n18 != 0L) {
            if (viewModel != null) {
                toggledData = viewModel.toggled;
            }
            updateLiveDataRegistration(4, toggledData);
            // If the LiveData is null this falls back to toggledValue, which is null whenever
            // toggledData is.
            final boolean toggled = BindingUtils.safeUnbox(toggledData != null ? (Boolean) toggledData.getValue() : toggledValue);
            if (n18 != 0L) {
                dirtyFlags |= !toggled ? 65536L : toggledOnFlags;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                dirtyFlags |= toggled ? 176160768L : 88080384L;
            }
            Context context;
            int drawableId;
            if (toggled) {
                context = this.rootIcon.getContext();
                drawableId = 2131231446;
            }
            else {
                context = this.rootIcon.getContext();
                drawableId = 2131231261;
            }
            fallbackDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            fallbackDrawable = null;
        }
        // With bit 18 set and active true, the active drawable replaces the toggled one; without
        // bit 18 the root is highlighted and needs no fallback.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (active) {
                fallbackDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootIcon.getContext(), 2131231263);
            }
        }
        else {
            fallbackDrawable = null;
        }
        // Resulting precedence for the root icon: the highlighted drawable, then the active one,
        // then the toggled pair.
        final long n21 = dirtyFlags & 0xDAL;
        final Drawable rootDrawable = n21 != 0L
                ? highlighted ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootIcon.getContext(), 2131231262) : fallbackDrawable : emptyDrawable;
        // primaryAlpha goes to avatarOne and the three status icons, and secondaryAlpha below goes
        // to the four alpha icons. The SDK_INT checks match the API levels at which View added
        // setAlpha (11), setContentDescription (4) and setBackgroundTintList (21).
        if ((0xE0L & dirtyFlags) != 0L && BindingUtils.SDK_INT >= 11) {
            this.avatarOne.setAlpha(primaryAlpha);
            this.statusIconOne.setAlpha(primaryAlpha);
            this.statusIconTwo.setAlpha(primaryAlpha);
            this.statusIconThree.setAlpha(primaryAlpha);
        }
        // Set only on a full rebind, since both listener fields are final.
        if ((0x80L & dirtyFlags) != 0L) {
            this.avatarTwo.setOnClickListener(selectClickListener);
            this.callActionIcon.setOnClickListener(muteClickListener);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            this.avatarTwo.setImageDrawable(avatarDrawable);
            if (BindingUtils.SDK_INT >= 4) {
                this.avatarTwo.setContentDescription(avatarDescription);
                this.rootIcon.setContentDescription(rootDescription);
            }
        }
        if ((dirtyFlags & 0xC4L) != 0L && BindingUtils.SDK_INT >= 11) {
            this.alphaIconOne.setAlpha(secondaryAlpha);
            this.alphaIconTwo.setAlpha(secondaryAlpha);
            this.alphaIconThree.setAlpha(secondaryAlpha);
            this.alphaIconFour.setAlpha(secondaryAlpha);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            this.controlsGroup.setVisibility(controlsVisibility);
            this.badgeGroup.setVisibility(badgeVisibility);
        }
        if (n21 != 0L) {
            this.rootIcon.setImageDrawable(rootDrawable);
        }
        if ((dirtyFlags & 0xCAL) != 0L && BindingUtils.SDK_INT >= 21) {
            this.rootIcon.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; it holds no child bindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 7 alone, discarding other pending bits; every mask in executeBindings
            // built from bits 0 to 7 includes bit 7, so all of them match.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Slot n sets bit n, matching the registrations made in executeBindings; only a second
        // argument of 0 counts as a change.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                final LiveData liveData2 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final LiveData liveData3 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final LiveData liveData6 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final LiveData liveData4 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LiveData liveData5 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 176 is the view model id, the same one setViewModel passes to notifyPropertyChanged;
        // other ids return false.
        if (176 != n) {
            return false;
        }
        this.setViewModel((CallViewModel)o);
        return true;
    }
    
    public final void setViewModel(final CallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 is in every read mask, so the LiveData the current state depends on are
            // re-registered against the new model; active is skipped while highlighted is true.
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
