/*
 * Binds one contact list row to a ContactViewModel by turning its LiveData values and plain fields
 * into texts, icons, fonts and visibilities on the row's views, and passes the contact on to an
 * included avatar binding. Setters and LiveData change callbacks only OR bits into the shared
 * dirtyFlags word under the object's lock and then request a rebind. executeBindings later takes
 * and clears that word in one step and updates only the views whose masks intersect it. Bits 0x1
 * to 0x8000 follow the sixteen local field ids routed by onFieldChange, 0x10000 to 0x40000 the
 * three variables and 0x80000 a full invalidation. Higher bits are set during a pass to record
 * which side of each condition was taken.
 */
package app.ui.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.model.ContactInfo;
import databinding.BindingUtils;
import chat.ContactViewModel;
import font.FontFamily;
import layouts.IncludedLayouts;
import app.sticky.ProgressBindingAdapter;
import org.linphone.R;

/**
 * Fills in the view references, the three variables and the included avatar binding held by
 * ItemActionsBinding2, and reads them back when binding.
 */
public final class ContactItemBinding2 extends ItemActionsBinding2 {

    /**
     * Include table with 15 binding slots: the root at slot 0 includes the contact_avatar layout,
     * and that layout's binding lands in slot 12.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps the two barrier view ids to slots 13 and 14 so mapBindings can resolve views that carry
     * no binding expression.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(
                0, new String[]{"contact_avatar"}, new int[]{12}, new int[]{R.layout.contact_avatar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.action_icon_barrier3, 13);
        VIEW_IDS.put(R.id.action_icon_barrier4, 14);
    }

    /**
     * Root ConstraintLayout from slot 0; its click and long-click listeners come from the
     * variables, not from the view model.
     */
    public final ConstraintLayout root;
    /**
     * Bitmask of pending changes. Setters and change callbacks write it under synchronized(this);
     * executeBindings takes it and clears it in one step.
     */
    public long dirtyFlags;

    /**
     * Resolves all 15 slots from the inflated view before the private constructor casts them.
     */
    public ContactItemBinding2(View view) {
        this(view, BindingUtils.mapBindings(view, 15, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to the view type the superclass expects, so the index order here must
     * follow the layout's slot numbering or a ClassCastException results.
     */
    private ContactItemBinding2(View view, Object[] bindings) {
        super(null, view,
                (ContactItemCompactBindingImpl) bindings[12],
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (AppCompatTextView) bindings[7],
                (ImageView) bindings[1],
                (View) bindings[14],
                (AppCompatTextView) bindings[2],
                (ImageView) bindings[11]);
        // Starts with every bit set; invalidateAll below replaces this with the single
        // full-invalidation bit 0x80000.
        dirtyFlags = -1L;

        // Links the included avatar binding back to this row as its containing binding.
        BindingUtils binding = contactAvatar;
        if (binding != null) {
            binding.containingBinding = this;
        }
        // Clears the tag on each bound view now that mapBindings has used the tags to resolve the
        // views.
        this.titleText.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.badgeView.setTag(null);

        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        subtitleContainer.setTag(null);
        unreadCountView.setTag(null);
        verifiedIcon.setTag(null);
        typeView.setTag(null);
        mutedIcon.setTag(null);

        setRootTag(view);
        // Schedules the first full pass; without it no view would get a value until a variable
        // changed.
        invalidateAll();
    }

    /**
     * Applies all pending changes in one pass. Phase one reads the view model values picked out by
     * the low dirty bits and records branch bits. Phase two re-reads values needed only by the
     * branches taken. Combined conditions then yield visibilities, fonts and texts, and last each
     * view is written only when its own mask is dirty.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener click = clickListener;
        ContactViewModel vm = viewModel;
        View.OnLongClickListener longClick = longClickListener;
        // Stays null; it is the subtitle value picked when the subtitle mask is clean, and in that
        // case the subtitle view is not written.
        CharSequence emptySubtitle = null;
        int hasIconTwoRes;
        Integer unreadCountValue;
        boolean highlighted;
        boolean useLabel;
        boolean hideMutedIcon;
        float iconTwoSize;
        String titleValue;
        int hasUnread;
        int verifiedVisibility;
        int iconTwoRes;
        int iconOneVisibility;
        int captionLength;
        FontFamily unreadFont;
        int unreadCountVisibility;
        androidx.lifecycle.LiveData captionData;
        String unreadCountText;
        androidx.lifecycle.LiveData avatarData;
        androidx.lifecycle.LiveData unreadCountData;
        ContactInfo avatar;
        String caption;
        int subtitleContainerVisibility;
        int badgeVisibility;
        int badgeRes;
        // Union of the observed view-model field bits with the view-model and full-invalidation
        // bits; a change to a listener alone skips phase one, and every local takes its default in
        // the else branch.
        if ((0xadfffL & dirty) != 0L) {
            // 0xa0002 is the caption bit 0x2 joined with 0xa0000 (view model replaced or full
            // invalidation); each value below follows this field-bit-plus-0xa0000 pattern.
            long captionDirty = dirty & 0xa0002L;
            if (captionDirty != 0L) {
                if (vm != null) {
                    captionData = vm.caption;
                } else {
                    captionData = null;
                }
                // Registers the observer under local field id 1, so later caption changes arrive
                // through onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, captionData);
                if (captionData != null) {
                    caption = (String) captionData.getValue();
                } else {
                    caption = null;
                }
                if (caption != null) {
                    captionLength = caption.length();
                } else {
                    captionLength = 0;
                }
                int hasCaption;
                if (captionLength > 0) {
                    hasCaption = 1;
                } else {
                    hasCaption = 0;
                }
                if (captionDirty != 0L) {
                    // Records which icon size branch was taken in a high bit; no later mask in
                    // this pass tests these two bits.
                    dirty |= hasCaption != 0 ? 134217728L : 67108864L;
                }
                // Example: caption "Hi" has length 2, so iconTwo gets the overview_avatar_small
                // dimension; an empty or null caption gives length 0 and overview_avatar_name.
                iconTwoSize = iconTwo.getResources().getDimension(
                        hasCaption != 0 ? R.dimen.overview_avatar_small : R.dimen.overview_avatar_name);
            } else {
                iconTwoSize = 0.0F;
                captionData = null;
                caption = null;
                captionLength = 0;
            }
            long subtitleContainerDirty = dirty & 0xa0004L;
            if (subtitleContainerDirty != 0L) {
                androidx.lifecycle.LiveData showSubtitleContainerData;
                if (vm != null) {
                    showSubtitleContainerData = vm.showSubtitleContainer;
                } else {
                    showSubtitleContainerData = null;
                }
                updateLiveDataRegistration(2, showSubtitleContainerData);
                boolean showSubtitleContainer = BindingUtils.safeUnbox(
                        showSubtitleContainerData != null ? (Boolean) showSubtitleContainerData.getValue() : null);
                if (subtitleContainerDirty != 0L) {
                    // The branch bits only record the outcome. The visibility below uses 8
                    // (View.GONE) when the container is not shown and 0 (View.VISIBLE) when it is.
                    dirty |= showSubtitleContainer ? 576460752303423488L : 288230376151711744L;
                }
                if (!showSubtitleContainer) {
                    subtitleContainerVisibility = 8;
                } else {
                    subtitleContainerVisibility = 0;
                }
            } else {
                subtitleContainerVisibility = 0;
            }
            if ((dirty & 0xa0008L) != 0L) {
                if (vm != null) {
                    avatarData = vm.avatar;
                } else {
                    avatarData = null;
                }
                // Avatar is observed under field id 3; the ContactInfo read here also feeds the
                // type name lookup in phase two.
                updateLiveDataRegistration(3, avatarData);
                if (avatarData != null) {
                    avatar = (ContactInfo) avatarData.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatarData = null;
                avatar = null;
            }
            long badgeDirty = dirty & 0xa0020L;
            if (badgeDirty != 0L) {
                androidx.lifecycle.LiveData showBadgeData;
                if (vm != null) {
                    showBadgeData = vm.showBadge;
                } else {
                    showBadgeData = null;
                }
                // Badge visibility follows the same pattern: false gives View.GONE and true gives
                // View.VISIBLE.
                updateLiveDataRegistration(5, showBadgeData);
                boolean showBadge = BindingUtils.safeUnbox(
                        showBadgeData != null ? (Boolean) showBadgeData.getValue() : null);
                if (badgeDirty != 0L) {
                    dirty |= showBadge ? 33554432L : 16777216L;
                }
                if (!showBadge) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeVisibility = 0;
            }
            // 0xa00c0 holds the showAltSubtitle bit 0x40 as well as the iconTwoRes bit 0x80,
            // because iconTwo's visibility depends on both values.
            long iconTwoResDirty = dirty & 0xa00c0L;
            if (iconTwoResDirty != 0L) {
                androidx.lifecycle.LiveData iconTwoResData;
                if (vm != null) {
                    iconTwoResData = vm.iconTwoRes;
                } else {
                    iconTwoResData = null;
                }
                updateLiveDataRegistration(7, iconTwoResData);
                iconTwoRes = BindingUtils.safeUnbox(
                        iconTwoResData != null ? (Integer) iconTwoResData.getValue() : null);
                // Only a positive resource id counts as an icon; 0 or a negative id marks iconTwo
                // as having none, which later forces it GONE.
                if (iconTwoRes > 0) {
                    hasIconTwoRes = 1;
                } else {
                    hasIconTwoRes = 0;
                }
                if (iconTwoResDirty != 0L) {
                    if (hasIconTwoRes != 0) {
                        // Bit 0x20000000000 tells phase two to read showAltSubtitle for the
                        // iconTwo decision.
                        dirty |= 0x20000000000L;
                    } else {
                        dirty |= 0x10000000000L;
                    }
                }
            } else {
                iconTwoRes = 0;
                hasIconTwoRes = 0;
            }
            long iconOneDirty = dirty & 0xa0100L;
            if (iconOneDirty != 0L) {
                androidx.lifecycle.LiveData showIconOneData;
                if (vm != null) {
                    showIconOneData = vm.showIconOne;
                } else {
                    showIconOneData = null;
                }
                updateLiveDataRegistration(8, showIconOneData);
                boolean showIconOne = BindingUtils.safeUnbox(
                        showIconOneData != null ? (Boolean) showIconOneData.getValue() : null);
                if (iconOneDirty != 0L) {
                    dirty |= showIconOne ? 549755813888L : 274877906944L;
                }
                if (!showIconOne) {
                    iconOneVisibility = 8;
                } else {
                    iconOneVisibility = 0;
                }
            } else {
                iconOneVisibility = 0;
            }
            if ((dirty & 0xa0400L) != 0L) {
                androidx.lifecycle.LiveData titleData;
                if (vm != null) {
                    titleData = vm.title;
                } else {
                    titleData = null;
                }
                // Title is observed under field id 10 and written to titleText only when 0xa0400
                // is dirty.
                updateLiveDataRegistration(10, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirty & 0xa0800L) != 0L) {
                androidx.lifecycle.LiveData badgeResData;
                if (vm != null) {
                    badgeResData = vm.badgeRes;
                } else {
                    badgeResData = null;
                }
                updateLiveDataRegistration(11, badgeResData);
                // Badge resource is observed under field id 11 and given to badgeView through
                // ProgressBindingAdapter.setIcon.
                badgeRes = BindingUtils.safeUnbox(
                        badgeResData != null ? (Integer) badgeResData.getValue() : null);
            } else {
                badgeRes = 0;
            }
            long unreadDirty = dirty & 0xa4000L;
            if (unreadDirty != 0L) {
                if (vm != null) {
                    unreadCountData = vm.unreadCount;
                } else {
                    unreadCountData = null;
                }
                updateLiveDataRegistration(14, unreadCountData);
                if (unreadCountData != null) {
                    unreadCountValue = (Integer) unreadCountData.getValue();
                } else {
                    unreadCountValue = null;
                }
                // Example: a count of 3 gives text "3", NotoSansExtraBold on typeView and a
                // visible counter; a count of 0 gives text "0", NotoSansMedium and a GONE counter.
                int unreadCount = BindingUtils.safeUnbox(unreadCountValue);
                if (unreadCount > 0) {
                    hasUnread = 1;
                } else {
                    hasUnread = 0;
                }
                unreadCountText = String.valueOf(unreadCount);
                if (unreadDirty != 0L) {
                    if (hasUnread != 0) {
                        dirty |= 0x2800000000L;
                    } else {
                        dirty |= 0x1400000000L;
                    }
                }
                if (hasUnread != 0) {
                    unreadFont = FontFamily.NotoSansExtraBold;
                } else {
                    unreadFont = FontFamily.NotoSansMedium;
                }
                if (hasUnread == 0) {
                    unreadCountVisibility = 8;
                } else {
                    unreadCountVisibility = 0;
                }
            } else {
                unreadCountData = null;
                unreadCountValue = null;
                unreadFont = null;
                unreadCountText = null;
                hasUnread = 0;
                unreadCountVisibility = 0;
            }
            // Highlighted affects the subtitle text, caption visibility, fonts and verified icon,
            // so its mask is the union of those views' masks.
            if ((dirty & 0xad043L) != 0L) {
                androidx.lifecycle.LiveData highlightedData;
                if (vm != null) {
                    highlightedData = vm.highlighted;
                } else {
                    highlightedData = null;
                }
                updateLiveDataRegistration(15, highlightedData);
                highlighted = BindingUtils.safeUnbox(
                        highlightedData != null ? (Boolean) highlightedData.getValue() : null);
                // When not highlighted, bit 0x40000000 makes phase two re-read the unread count
                // for the bold-font decision.
                if ((dirty & 0xac040L) != 0L) {
                    if (highlighted) {
                        dirty |= 0x80000000L;
                    } else {
                        dirty |= 0x40000000L;
                    }
                }
                // When not highlighted, bit 0x100000000 makes phase two check whether the caption
                // is empty.
                if ((dirty & 0xa8042L) != 0L) {
                    if (highlighted) {
                        dirty |= 0x200000000L;
                    } else {
                        dirty |= 0x100000000L;
                    }
                }
                // When not highlighted, bit 0x4000000000000 makes phase two choose between the
                // alternate subtitle and the normal subtitle.
                if ((dirty & 0xa9041L) != 0L) {
                    if (highlighted) {
                        dirty |= 0x8000000000000L;
                    } else {
                        dirty |= 0x4000000000000L;
                    }
                }
                if ((dirty & 0xa8000L) != 0L) {
                    dirty |= highlighted ? 36028797018963968L : 18014398509481984L;
                }
                // The verified icon is visible on a highlighted row and GONE otherwise.
                if ((dirty & 0xa8000L) != 0L && !highlighted) {
                    verifiedVisibility = 8;
                } else {
                    verifiedVisibility = 0;
                }
            } else {
                highlighted = false;
                verifiedVisibility = 0;
            }
            // useLabel is a plain field, not LiveData, so it is re-read only when this mask fires;
            // a change to it alone does not start a pass.
            long typeDirty = dirty & 0xa0218L;
            if (typeDirty != 0L) {
                if (vm != null) {
                    useLabel = vm.useLabel;
                } else {
                    useLabel = false;
                }
                if (typeDirty != 0L) {
                    if (useLabel) {
                        dirty |= 0x20000000000000L;
                    } else {
                        dirty |= 0x10000000000000L;
                    }
                }
            } else {
                useLabel = false;
            }
            // hideMutedIcon is a plain field read only when the view model is replaced or all
            // bindings are invalidated.
            long viewModelDirty = dirty & 0xa0000L;
            if (viewModelDirty != 0L) {
                if (vm != null) {
                    hideMutedIcon = vm.hideMutedIcon;
                } else {
                    hideMutedIcon = false;
                }
                // Bit 0x100000000000 (muted icon not forced hidden) makes phase two read vm.muted.
                if (viewModelDirty != 0L) {
                    if (hideMutedIcon) {
                        dirty |= 0x200000000000L;
                    } else {
                        dirty |= 0x100000000000L;
                    }
                }
            } else {
                hideMutedIcon = false;
            }
        } else {
            iconTwoSize = 0.0F;
            titleValue = null;
            unreadCountText = null;
            avatarData = null;
            captionData = null;
            unreadCountData = null;
            avatar = null;
            caption = null;
            unreadFont = null;
            unreadCountValue = null;
            hideMutedIcon = false;
            iconTwoRes = 0;
            badgeRes = 0;
            badgeVisibility = 0;
            subtitleContainerVisibility = 0;
            iconOneVisibility = 0;
            unreadCountVisibility = 0;
            hasIconTwoRes = 0;
            captionLength = 0;
            verifiedVisibility = 0;
            hasUnread = 0;
            highlighted = false;
            useLabel = false;
        }

        // Values that are only needed by the branches chosen through the flags set above
        int captionEmpty;
        String avatarTypeName;
        boolean showIconTwo;
        Boolean showAltSubtitleValue;
        boolean mutedIconHidden;
        String labelText;
        androidx.lifecycle.LiveData showAltSubtitleData;
        boolean showAltSubtitle;
        // Phase two runs only when a branch bit from phase one needs an extra read; the mask is
        // the union of those bits: caption, type name, label, muted, alternate subtitle, iconTwo
        // and unread.
        if ((dirty & 0x34120140000000L) != 0L) {
            // Reads caption again because a pass started only by the highlighted bit skipped phase
            // one's caption read; without a LiveData value it falls back to the length found
            // earlier.
            if ((dirty & 0x100000000L) != 0L) {
                if (vm != null) {
                    captionData = vm.caption;
                }
                updateLiveDataRegistration(1, captionData);
                if (captionData != null) {
                    caption = (String) captionData.getValue();
                }
                // Example: with caption "" the length is 0, so captionEmpty becomes 1 and the
                // caption is hidden below.
                if ((caption != null ? caption.length() : captionLength) == 0) {
                    captionEmpty = 1;
                } else {
                    captionEmpty = 0;
                }
            } else {
                captionEmpty = 0;
            }
            // Two-level lookup: the avatar LiveData gives a ContactInfo whose own typeName
            // LiveData is observed under field id 4, so a type name change rebinds even while the
            // avatar object stays the same.
            if ((dirty & 0x10000000000000L) != 0L) {
                if (vm != null) {
                    avatarData = vm.avatar;
                }
                updateLiveDataRegistration(3, avatarData);
                if (avatarData != null) {
                    avatar = (ContactInfo) avatarData.getValue();
                }
                androidx.lifecycle.LiveData typeNameData;
                if (avatar != null) {
                    typeNameData = avatar.typeName;
                } else {
                    typeNameData = null;
                }
                updateLiveDataRegistration(4, typeNameData);
                if (typeNameData != null) {
                    avatarTypeName = (String) typeNameData.getValue();
                } else {
                    avatarTypeName = null;
                }
            } else {
                avatarTypeName = null;
            }
            // showAltSubtitle is read here when the subtitle choice for a non-highlighted row or
            // the iconTwo decision needs it.
            if ((dirty & 0x4020000000000L) != 0L) {
                if (vm != null) {
                    showAltSubtitleData = vm.showAltSubtitle;
                } else {
                    showAltSubtitleData = null;
                }
                updateLiveDataRegistration(6, showAltSubtitleData);
                if (showAltSubtitleData != null) {
                    showAltSubtitleValue = (Boolean) showAltSubtitleData.getValue();
                } else {
                    showAltSubtitleValue = null;
                }
                showAltSubtitle = BindingUtils.safeUnbox(showAltSubtitleValue);
                // Bit 0x200000000000000 selects altSubtitle and bit 0x100000000000000 selects
                // subtitle for the text built below.
                if ((dirty & 0x4000000000000L) != 0L) {
                    if (showAltSubtitle) {
                        dirty |= 0x200000000000000L;
                    } else {
                        dirty |= 0x100000000000000L;
                    }
                }
                // iconTwo can show only while the alternate subtitle is off; the resource check
                // follows after phase two.
                if ((dirty & 0x20000000000L) != 0L) {
                    showIconTwo = !showAltSubtitle;
                } else {
                    showIconTwo = false;
                }
            } else {
                showAltSubtitleValue = null;
                showAltSubtitleData = null;
                showIconTwo = false;
                showAltSubtitle = false;
            }
            if ((dirty & 0x20000000000000L) != 0L) {
                androidx.lifecycle.LiveData labelData;
                if (vm != null) {
                    labelData = vm.label;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(9, labelData);
                if (labelData != null) {
                    labelText = (String) labelData.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            // Example: vm.muted true gives mutedIconHidden false, so the muted icon shows unless
            // hideMutedIcon overrides it.
            if ((dirty & 0x100000000000L) != 0L) {
                mutedIconHidden = !(vm != null ? vm.muted : false);
            } else {
                mutedIconHidden = false;
            }
            // Re-reads the unread count for a non-highlighted row, because the bold-font decision
            // needs it even when the count itself did not change.
            if ((dirty & 0x40000000L) != 0L) {
                if (vm != null) {
                    unreadCountData = vm.unreadCount;
                }
                updateLiveDataRegistration(14, unreadCountData);
                if (BindingUtils.safeUnbox(
                        unreadCountData != null ? (Integer) unreadCountData.getValue() : unreadCountValue) > 0) {
                    hasUnread = 1;
                } else {
                    hasUnread = 0;
                }
                if ((dirty & 0xa4000L) != 0L) {
                    if (hasUnread != 0) {
                        dirty |= 0x2800000000L;
                    } else {
                        dirty |= 0x1400000000L;
                    }
                }
            }
        } else {
            labelText = null;
            showAltSubtitleData = null;
            showAltSubtitleValue = null;
            avatarTypeName = null;
            captionEmpty = 0;
            mutedIconHidden = false;
            showIconTwo = false;
            showAltSubtitle = false;
        }
        // A highlighted row counts as having unread items here. Example: highlighted with 0 unread
        // still sets hasUnread to 1, so subtitle and caption get the bold font.
        long boldDirty = dirty & 0xac040L;
        if (boldDirty != 0L) {
            if (highlighted) {
                hasUnread = 1;
            }
            if (boldDirty != 0L) {
                dirty |= hasUnread != 0 ? 8388608L : 4194304L;
            }
        } else {
            hasUnread = 0;
        }
        // A highlighted row treats its caption as empty, which hides the caption below.
        long captionHideDirty = dirty & 0xa8042L;
        if (captionHideDirty != 0L) {
            if (highlighted) {
                captionEmpty = 1;
            }
            if (captionHideDirty != 0L) {
                dirty |= captionEmpty != 0 ? 2097152L : 1048576L;
            }
        } else {
            captionEmpty = 0;
        }
        // Example: iconTwoRes 0 forces iconTwo GONE even with the alternate subtitle off; a
        // positive id with the alternate subtitle off gives VISIBLE.
        long iconTwoDirty = dirty & 0xa00c0L;
        int iconTwoVisibility;
        if (iconTwoDirty != 0L) {
            if (hasIconTwoRes == 0) {
                showIconTwo = false;
            }
            if (iconTwoDirty != 0L) {
                dirty |= showIconTwo ? 140737488355328L : 70368744177664L;
            }
            iconTwoVisibility = showIconTwo ? 0 : 8;
        } else {
            iconTwoVisibility = 0;
        }
        // The muted icon is GONE when hideMutedIcon is true or vm.muted is false, and visible only
        // when it is muted and not forced hidden.
        long mutedIconDirty = dirty & 0xa0000L;
        int mutedIconVisibility;
        if (mutedIconDirty != 0L) {
            if (hideMutedIcon) {
                mutedIconHidden = true;
            }
            if (mutedIconDirty != 0L) {
                dirty |= mutedIconHidden ? 536870912L : 268435456L;
            }
            if (mutedIconHidden) {
                mutedIconVisibility = 8;
            } else {
                mutedIconVisibility = 0;
            }
        } else {
            mutedIconVisibility = 0;
        }
        String typeText;
        // Example: useLabel true shows vm.label; false shows the avatar's typeName, which is null
        // when there is no avatar.
        if ((dirty & 0xa0218L) != 0L) {
            typeText = !useLabel ? avatarTypeName : labelText;
        } else {
            typeText = null;
        }
        // 0x500000 combines the non-empty caption branch 0x100000 and the no-unread font branch
        // 0x400000. Both fall through to showAltSubtitle, so it must be read here even when phase
        // two skipped it.
        if ((dirty & 0x500000L) != 0L) {
            if (vm != null) {
                showAltSubtitleData = vm.showAltSubtitle;
            }
            updateLiveDataRegistration(6, showAltSubtitleData);
            showAltSubtitle = BindingUtils.safeUnbox(
                    showAltSubtitleData != null ? (Boolean) showAltSubtitleData.getValue() : showAltSubtitleValue);
            if ((dirty & 0x4000000000000L) != 0L) {
                if (showAltSubtitle) {
                    dirty |= 0x200000000000000L;
                } else {
                    dirty |= 0x100000000000000L;
                }
            }
        }
        long captionVisibilityDirty = dirty & 0xa8042L;
        int captionVisibility;
        // Example: caption "Hi" on a non-highlighted row is VISIBLE with the alternate subtitle
        // off and GONE with it on.
        if (captionVisibilityDirty != 0L) {
            boolean hideCaption;
            if (captionEmpty != 0) {
                hideCaption = true;
            } else {
                hideCaption = showAltSubtitle;
            }
            if (captionVisibilityDirty != 0L) {
                dirty |= hideCaption ? 8796093022208L : 4398046511104L;
            }
            captionVisibility = hideCaption ? 8 : 0;
        } else {
            captionVisibility = 0;
        }
        long fontDirty = dirty & 0xac040L;
        FontFamily textFont;
        // Example: 0 unread, not highlighted and alternate subtitle on gives NotoSansBold; with
        // all three false the text gets NotoSansRegular.
        if (fontDirty != 0L) {
            boolean bold;
            if (hasUnread != 0) {
                bold = true;
            } else {
                bold = showAltSubtitle;
            }
            if (fontDirty != 0L) {
                dirty |= bold ? 562949953421312L : 281474976710656L;
            }
            textFont = bold ? FontFamily.NotoSansBold : FontFamily.NotoSansRegular;
        } else {
            textFont = null;
        }
        CharSequence shownSubtitle;
        // Alternate subtitle text, observed under field id 0, is read only when the
        // alternate-subtitle branch was taken.
        if ((dirty & 0x200000000000000L) != 0L) {
            androidx.lifecycle.LiveData altSubtitleData;
            if (vm != null) {
                altSubtitleData = vm.altSubtitle;
            } else {
                altSubtitleData = null;
            }
            updateLiveDataRegistration(0, altSubtitleData);
            if (altSubtitleData != null) {
                shownSubtitle = (String) altSubtitleData.getValue();
            } else {
                shownSubtitle = null;
            }
        } else {
            shownSubtitle = null;
        }
        Spannable subtitle;
        // Normal subtitle is a Spannable observed under field id 12 and read only when the
        // alternate subtitle is off.
        if ((dirty & 0x100000000000000L) != 0L) {
            androidx.lifecycle.LiveData subtitleData;
            if (vm != null) {
                subtitleData = vm.subtitle;
            } else {
                subtitleData = null;
            }
            updateLiveDataRegistration(12, subtitleData);
            if (subtitleData != null) {
                subtitle = (Spannable) subtitleData.getValue();
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
        }
        // On a non-highlighted row the alternate subtitle wins when enabled, otherwise the
        // Spannable subtitle is used; outside this branch shownSubtitle is cleared because the
        // highlighted text replaces it.
        if ((dirty & 0x4000000000000L) != 0L) {
            if (!showAltSubtitle) {
                shownSubtitle = subtitle;
            }
        } else {
            shownSubtitle = null;
        }
        // Example: a highlighted row shows the R.string.subtitles resource text whatever the view
        // model's subtitles hold.
        long subtitleDirty = 0xa9041L & dirty;
        CharSequence subtitleValue = subtitleDirty != 0L
                ? highlighted ? subtitleText.getResources().getString(R.string.subtitles) : shownSubtitle
                : emptySubtitle;
        // View writes: each uses the same mask that produced its value, so views whose inputs did
        // not change are left untouched.
        if ((dirty & 0xa0008L) != 0L) {
            this.contactAvatar.setContact(avatar);
        }
        if ((dirty & 0xa0400L) != 0L) {
            BindingAdapters.setText(titleText, titleValue);
        }
        if ((dirty & 0xa0100L) != 0L) {
            iconOne.setVisibility(iconOneVisibility);
        }
        // iconTwo's size and the caption text share the caption mask because the size is derived
        // from the caption's length.
        if ((dirty & 0xa0002L) != 0L) {
            BindingAdapters.setSize(iconTwo, iconTwoSize);
            BindingAdapters.setText(this.captionText, caption);
        }
        if ((0xa0080L & dirty) != 0L) {
            ProgressBindingAdapter.setIcon(iconTwo, iconTwoRes);
        }
        if ((dirty & 0xa00c0L) != 0L) {
            iconTwo.setVisibility(iconTwoVisibility);
        }
        if (subtitleDirty != 0L) {
            BindingAdapters.setText(subtitleText, subtitleValue);
        }
        // Subtitle and caption always get the same font from the bold decision above.
        if ((dirty & 0xac040L) != 0L) {
            ProgressBindingAdapter.setFont(subtitleText, textFont);
            ProgressBindingAdapter.setFont(this.captionText, textFont);
        }
        if ((dirty & 0xa8042L) != 0L) {
            this.captionText.setVisibility(captionVisibility);
        }
        if ((dirty & 0xa0800L) != 0L) {
            ProgressBindingAdapter.setIcon(badgeView, badgeRes);
        }
        if ((dirty & 0xa0020L) != 0L) {
            badgeView.setVisibility(badgeVisibility);
        }
        // Listeners are applied when their variable bit or the full-invalidation bit is set; a
        // view model change does not reapply them.
        if ((0x90000L & dirty) != 0L) {
            root.setOnClickListener(click);
        }
        if ((0xc0000L & dirty) != 0L) {
            root.setOnLongClickListener(longClick);
        }
        if ((dirty & 0xa0004L) != 0L) {
            subtitleContainer.setVisibility(subtitleContainerVisibility);
        }
        // unreadFont is applied to typeView, not to the unread counter itself.
        if ((dirty & 0xa4000L) != 0L) {
            BindingAdapters.setText(unreadCountView, unreadCountText);
            unreadCountView.setVisibility(unreadCountVisibility);
            ProgressBindingAdapter.setFont(typeView, unreadFont);
        }
        if ((dirty & 0xa8000L) != 0L) {
            verifiedIcon.setVisibility(verifiedVisibility);
        }
        // initIcon runs only on a full invalidation, that is, after construction and after each
        // invalidateAll.
        if ((0x80000L & dirty) != 0L) {
            BindingAdapters.initIcon(verifiedIcon);
        }
        if ((dirty & 0xa0218L) != 0L) {
            BindingAdapters.setText(typeView, typeText);
        }
        if ((dirty & 0xa0000L) != 0L) {
            mutedIcon.setVisibility(mutedIconVisibility);
        }
        // Asks the included avatar binding to run its pending bindings after this row's own view
        // updates.
        this.contactAvatar.executePendingBindings();
    }

    /**
     * Reports pending work while this row has unapplied bits or the included avatar binding
     * reports its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contactAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs, leaving only 0x80000. Every per-view mask in executeBindings holds
     * that bit, so the next pass rewrites each view; the included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        contactAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by variable id: 114 is the click listener, 106 the view model and 117 the
     * long-click listener. Any other id returns false so the caller knows this layout has no such
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        } else if (106 == variableId) {
            setViewModel((ContactViewModel) variable);
            return true;
        } else if (117 == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the listener, marks bit 0x10000 and notifies id 114; the root view gets the listener
     * only on the next executeBindings.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10000;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Marks bit 0x40000, which only the long-click mask 0xc0000 tests, so setting this listener
     * re-binds nothing else.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40000;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Replacing the view model sets 0x20000, which is in every view-model mask, so the next pass
     * re-reads and re-registers all of its LiveData.
     */
    @Override
    public final void setViewModel(ContactViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x20000;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    /**
     * Passes the owner on to the included avatar binding so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a LiveData change by the local field id given to updateLiveDataRegistration; each
     * handler ORs the matching low bit and returns true when it marked a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAltSubtitle((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelCaption((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelShowSubtitleContainer((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 4: {
                return onChangeViewModelAvatarTypeName((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 5: {
                return onChangeViewModelShowBadge((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 6: {
                return onChangeViewModelShowAltSubtitle((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 7: {
                return onChangeViewModelIconTwoRes((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 8: {
                return onChangeViewModelShowIconOne((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 9: {
                return onChangeViewModelLabel((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 10: {
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 11: {
                return onChangeViewModelBadgeRes((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 12: {
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 13: {
                return onChangeContactAvatar((ContactItemCompactBindingImpl) observable, fieldId);
            }
            case 14: {
                return onChangeViewModelUnreadCount((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 15: {
                return onChangeViewModelHighlighted((androidx.lifecycle.LiveData) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 is accepted; any other id returns false without marking anything, and each
     * handler below keeps this rule.
     */
    private boolean onChangeContactAvatar(ContactItemCompactBindingImpl avatarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 0x1 feeds only the alternate subtitle text through the 0x200000000000000 branch.
     */
    private boolean onChangeViewModelAltSubtitle(androidx.lifecycle.LiveData viewModelAltSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 drives the caption text, iconTwo's size and the empty-caption test.
     */
    private boolean onChangeViewModelCaption(androidx.lifecycle.LiveData viewModelCaption, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelShowSubtitleContainer(androidx.lifecycle.LiveData viewModelShowSubtitleContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData viewModelAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 is in the typeView mask 0xa0218, so a type name change rewrites the type text.
     */
    private boolean onChangeViewModelAvatarTypeName(androidx.lifecycle.LiveData viewModelAvatarTypeName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelShowBadge(androidx.lifecycle.LiveData viewModelShowBadge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 reaches the iconTwo, caption, font and subtitle masks, since all of them depend on
     * the alternate subtitle flag.
     */
    private boolean onChangeViewModelShowAltSubtitle(androidx.lifecycle.LiveData viewModelShowAltSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelIconTwoRes(androidx.lifecycle.LiveData viewModelIconTwoRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelShowIconOne(androidx.lifecycle.LiveData viewModelShowIconOne, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData viewModelLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelBadgeRes(androidx.lifecycle.LiveData viewModelBadgeRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Bit 0x4000 drives the counter text, its visibility, typeView's font and, through
     * highlighted, the bold decision.
     */
    private boolean onChangeViewModelUnreadCount(androidx.lifecycle.LiveData viewModelUnreadCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 0x8000 is in the subtitle, caption, font and verified icon masks, so a highlight change
     * touches all four.
     */
    private boolean onChangeViewModelHighlighted(androidx.lifecycle.LiveData viewModelHighlighted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        return true;
    }
}
