/*
 * Binds a side menu of six tappable entries and two count badges to a DrawerMenuHandler. Each of
 * the ten LiveData values the handler exposes has a registration slot n and a dirty bit 1 << n.
 * setViewData raises bit 0x400 and invalidateAll raises bit 0x800. executeBindings takes and
 * clears the bits, recomputes only the sections whose mask meets a set bit, then writes colors,
 * fonts, texts and visibility to the views under the same masks. Taps come back through
 * _internalCallbackOnClick, which forwards them to the handler's navigation methods.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.sticky.ProgressBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import font.FontFamily;
import drawer.DrawerMenuHandler;
import databinding.BindingUtils;

public final class HomeMenuBinding extends ContactRowBinding4 implements ClickCallbackHandler {

    public final ClickListener meetingsCallback;
    public final ClickListener serviceCallback;
    public final ClickListener contactsCallback;
    public final ClickListener historyCallback;
    public final ClickListener deviceCallback;
    public final ClickListener conversationsCallback;
    /**
     * Bits 0x1 to 0x200 follow the LiveData slots 0 to 9 used in onFieldChange, 0x400 follows
     * setViewData and 0x800 is the full refresh from invalidateAll.
     */
    public long dirtyFlags;

    public HomeMenuBinding(View root) {
        // Passes nine slots and no id table; the constructor below reads all nine, slot 0 as the
        // root layout.
        this(root, BindingUtils.mapBindings(root, 9, null, null));
    }

    private HomeMenuBinding(View root, Object[] boundViews) {
        super(null, root, (ConstraintLayout) boundViews[0], (AppCompatTextView) boundViews[3],
                (AppCompatTextView) boundViews[1], (AppCompatTextView) boundViews[5],
                (AppCompatTextView) boundViews[8], (AppCompatTextView) boundViews[7],
                (AppCompatTextView) boundViews[4], (AppCompatTextView) boundViews[2],
                (AppCompatTextView) boundViews[6]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to 0x800.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        // Each first argument is one of the ids 1 to 6 that _internalCallbackOnClick switches on;
        // the six listeners are built once and reused on every rebind.
        meetingsCallback = new ClickListener(5, 0, this);
        serviceCallback = new ClickListener(2, 0, this);
        contactsCallback = new ClickListener(1, 0, this);
        historyCallback = new ClickListener(3, 0, this);
        deviceCallback = new ClickListener(6, 0, this);
        conversationsCallback = new ClickListener(4, 0, this);
        // invalidateAll comes after the listeners are built, so the first pass that sets click
        // listeners already has them.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int switchIndex, View view) {
        switch (switchIndex) {
            case 1 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToContacts();
                }
            }
            case 2 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToService();
                }
            }
            case 3 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToHistory();
                }
            }
            case 4 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToConversations();
                }
            }
            case 5 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToMeetings();
                }
            }
            case 6 -> {
                DrawerMenuHandler handler = this.viewData;
                if (handler != null) {
                    handler.navigateToDevice();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are copied and cleared under the lock so a change flagged by onFieldChange or
        // setViewData during this pass survives for the next pass. The local copy then collects
        // extra bits below.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The handler is read once, so every section in this pass uses the same instance even if
        // setViewData runs meanwhile.
        DrawerMenuHandler handler = this.viewData;
        androidx.lifecycle.LiveData hideConversationsLiveData;
        Boolean hideConversationsValue;
        String missedCallsText;
        int missedCallsVisibility;
        int serviceTextColor;
        FontFamily serviceFontStyle;
        int callsTextColor;
        FontFamily callsTextStyle;
        String unreadCountText;
        boolean unreadVisibleFlag;
        int hideConversationsRightTextVisible;
        int deviceTextColor;
        FontFamily deviceTextStyle;
        int contactsTextColor;
        FontFamily contactsFontStyle;
        int meetingsTextColor;
        FontFamily meetingsTextStyle;
        int conversationsTextColor;
        FontFamily conversationsFontStyle;
        int hideMeetingsRightTextVisible;
        // 0xfff covers all twelve low bits; when none is set, every value takes the defaults in
        // the else branch and no write below runs.
        if ((dirty & 0xfffL) != 0L) {
            // Each section mask is its own LiveData bit plus 0x400 and 0x800, so 0xc01 reruns on a
            // new handler, a full refresh or a change in the missed-call count.
            if ((dirty & 0xc01L) != 0L) {
                androidx.lifecycle.LiveData missedCallsLiveData;
                if (handler != null) {
                    missedCallsLiveData = handler.getMissedCallsCount();
                } else {
                    missedCallsLiveData = null;
                }

                // The 0 here is the same index that onFieldChange handles as case 0, which raises
                // bit 0x1.
                updateLiveDataRegistration(0, missedCallsLiveData);
                // A null LiveData or null value comes through safeUnbox(Integer); the text then shows that
                // result, and the badge is visible (0) only for a count above zero, otherwise gone
                // (8).
                int missedCalls = BindingUtils.safeUnbox(missedCallsLiveData != null ? (Integer) missedCallsLiveData.getValue() : null);
                // For a count of 3 this gives the text "3" with visibility 0; a count of 0 gives
                // "0" with visibility 8.
                missedCallsText = String.valueOf(missedCalls);
                boolean missedCallsFlag = missedCalls > 0;
                if ((dirty & 0xc01L) != 0L) {
                    if (missedCallsFlag) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
                // 0 and 8 are the visible and gone visibility values.
                missedCallsVisibility = missedCallsFlag ? 0 : 8;
            } else {
                // Outside its section the values stay null and 0, and they are never written then,
                // because each write uses the same mask.
                missedCallsVisibility = 0;
                missedCallsText = null;
            }
            if ((dirty & 0xc02L) != 0L) {
                androidx.lifecycle.LiveData serviceLiveData;
                if (handler != null) {
                    serviceLiveData = handler.getServiceSelected();
                } else {
                    serviceLiveData = null;
                }

                updateLiveDataRegistration(1, serviceLiveData);
                // A null LiveData or value goes through safeUnbox(Boolean); the same selected/unselected pair
                // of color resources and bold/regular font is used for every menu entry below.
                boolean serviceFlag = BindingUtils.safeUnbox(serviceLiveData != null ? (Boolean) serviceLiveData.getValue() : null);
                if ((dirty & 0xc02L) != 0L) {
                    if (serviceFlag) {
                        dirty |= 0x80200000000L;
                    } else {
                        dirty |= 0x40100000000L;
                    }
                }
                // Colors are resolved against footerText, the view this section later styles.
                serviceTextColor = serviceFlag ? BindingUtils.getColorFromResource(2131100251,
                        this.footerText) : BindingUtils.getColorFromResource(2131100253, this.footerText);
                serviceFontStyle = serviceFlag ? FontFamily.NotoSansBold :
                        FontFamily.NotoSansRegular;
            } else {
                serviceFontStyle = null;
                serviceTextColor = 0;
            }
            if ((dirty & 0xc04L) != 0L) {
                androidx.lifecycle.LiveData callsLiveData;
                if (handler != null) {
                    callsLiveData = handler.getCallsSelected();
                } else {
                    callsLiveData = null;
                }

                updateLiveDataRegistration(2, callsLiveData);
                // The calls state styles titleText, the view whose tap goes to historyCallback.
                boolean callsFlag = BindingUtils.safeUnbox(callsLiveData != null ? (Boolean) callsLiveData.getValue() : null);
                if ((dirty & 0xc04L) != 0L) {
                    if (callsFlag) {
                        dirty |= 0x8000008000L;
                    } else {
                        dirty |= 0x4000004000L;
                    }
                }

                callsTextColor = callsFlag ? BindingUtils.getColorFromResource(2131100251,
                        this.titleText) : BindingUtils.getColorFromResource(2131100253, this.titleText);
                callsTextStyle = callsFlag ? FontFamily.NotoSansBold : FontFamily.NotoSansRegular;
            } else {
                callsTextStyle = null;
                callsTextColor = 0;
            }
            // 0xc18 also contains 0x10, the hide-conversations bit, because the unread badge below
            // depends on both values.
            if ((dirty & 0xc18L) != 0L) {
                androidx.lifecycle.LiveData unreadFlagLiveData;
                if (handler != null) {
                    unreadFlagLiveData = handler.getUnreadMessages();
                } else {
                    unreadFlagLiveData = null;
                }
                updateLiveDataRegistration(3, unreadFlagLiveData);
                // The count is read even when only the hide bit changed, because the badge
                // visibility still needs it.
                int unreadCount = BindingUtils.safeUnbox(unreadFlagLiveData != null ? (Integer) unreadFlagLiveData.getValue() : null);
                // With only the hide bit set, the text stays null; it is not written then either,
                // since 0xc08 is not set.
                if ((dirty & 0xc08L) != 0L) {
                    unreadCountText = String.valueOf(unreadCount);
                } else {
                    unreadCountText = null;
                }
                // A positive count raises local bit 0x20000, which is what later makes the
                // hide-conversations value be checked for the badge; a count of 0 raises 0x10000
                // instead.
                unreadVisibleFlag = unreadCount > 0;
                if ((dirty & 0xc18L) != 0L) {
                    if (unreadVisibleFlag) {
                        dirty |= 0x20000L;
                    } else {
                        dirty |= 0x10000L;
                    }
                }
            } else {
                unreadCountText = null;
                unreadVisibleFlag = false;
            }
            if ((dirty & 0xc10L) != 0L) {
                if (handler != null) {
                    hideConversationsLiveData = handler.getHideConversations();
                } else {
                    hideConversationsLiveData = null;
                }
                updateLiveDataRegistration(4, hideConversationsLiveData);
                // The value is kept in hideConversationsValue as well as in the flag, so the
                // unread check further down can reuse it.
                if (hideConversationsLiveData != null) {
                    hideConversationsValue = (Boolean) hideConversationsLiveData.getValue();
                } else {
                    hideConversationsValue = null;
                }
                boolean hideConversationsVisibleFlag = BindingUtils.safeUnbox(hideConversationsValue);
                if ((dirty & 0xc10L) != 0L) {
                    if (hideConversationsVisibleFlag) {
                        dirty |= 0x80000000L;
                    } else {
                        dirty |= 0x40000000L;
                    }
                }
                // Hiding conversations hides the conversations entry itself: true gives detailText
                // visibility 8, false gives 0.
                hideConversationsRightTextVisible = hideConversationsVisibleFlag ? 8 : 0;
            } else {
                // These null defaults are what the unread check below falls back to when there is
                // no handler.
                hideConversationsLiveData = null;
                hideConversationsValue = null;
                hideConversationsRightTextVisible = 0;
            }
            if ((dirty & 0xc20L) != 0L) {
                androidx.lifecycle.LiveData deviceLiveData;
                if (handler != null) {
                    deviceLiveData = handler.getDeviceSelected();
                } else {
                    deviceLiveData = null;
                }
                updateLiveDataRegistration(5, deviceLiveData);
                boolean deviceFlag = BindingUtils.safeUnbox(deviceLiveData != null ? (Boolean) deviceLiveData.getValue() : null);
                if ((dirty & 0xc20L) != 0L) {
                    if (deviceFlag) {
                        dirty |= 0x2200000L;
                    } else {
                        dirty |= 0x1100000L;
                    }
                }
                // Selected device state gives statusText the first color resource and bold font;
                // unselected gives the second resource and regular font.
                deviceTextColor = deviceFlag ? BindingUtils.getColorFromResource(2131100251,
                        this.statusText) : BindingUtils.getColorFromResource(2131100253, this.statusText);
                deviceTextStyle = deviceFlag ? FontFamily.NotoSansBold :
                        FontFamily.NotoSansRegular;
            } else {
                deviceTextStyle = null;
                deviceTextColor = 0;
            }
            if ((dirty & 0xc40L) != 0L) {
                androidx.lifecycle.LiveData contactsLiveData;
                if (handler != null) {
                    contactsLiveData = handler.getContactsSelected();
                } else {
                    contactsLiveData = null;
                }
                updateLiveDataRegistration(6, contactsLiveData);
                boolean contactsFlag = BindingUtils.safeUnbox(contactsLiveData != null ? (Boolean) contactsLiveData.getValue() : null);
                if ((dirty & 0xc40L) != 0L) {
                    if (contactsFlag) {
                        dirty |= 0x200020000000L;
                    } else {
                        dirty |= 0x100010000000L;
                    }
                }
                // The contacts state styles subtitleText, whose tap goes to contactsCallback.
                contactsFontStyle = contactsFlag ? FontFamily.NotoSansBold : FontFamily.NotoSansRegular;
                contactsTextColor = contactsFlag ? BindingUtils.getColorFromResource(2131100251, this.subtitleText) :
                        BindingUtils.getColorFromResource(2131100253, this.subtitleText);
            } else {
                contactsFontStyle = null;
                contactsTextColor = 0;
            }
            if ((dirty & 0xc80L) != 0L) {
                androidx.lifecycle.LiveData meetingsLiveData;
                if (handler != null) {
                    meetingsLiveData = handler.getMeetingsSelected();
                } else {
                    meetingsLiveData = null;
                }
                updateLiveDataRegistration(7, meetingsLiveData);
                boolean meetingsFlag = BindingUtils.safeUnbox(meetingsLiveData != null ? (Boolean) meetingsLiveData.getValue() : null);
                if ((dirty & 0xc80L) != 0L) {
                    if (meetingsFlag) {
                        dirty |= 0x20000800000L;
                    } else {
                        dirty |= 0x10000400000L;
                    }
                }
                meetingsTextStyle = meetingsFlag ? FontFamily.NotoSansBold :
                        FontFamily.NotoSansRegular;
                // Meetings styling lands on valueText, the view the hide-meetings section can make
                // gone.
                meetingsTextColor = meetingsFlag ? BindingUtils.getColorFromResource(2131100251, this.valueText) :
                        BindingUtils.getColorFromResource(2131100253, this.valueText);
            } else {
                meetingsTextStyle = null;
                meetingsTextColor = 0;
            }
            if ((dirty & 0xd00L) != 0L) {
                androidx.lifecycle.LiveData conversationsLiveData;
                if (handler != null) {
                    conversationsLiveData = handler.getConversationsSelected();
                } else {
                    conversationsLiveData = null;
                }
                updateLiveDataRegistration(8, conversationsLiveData);
                boolean conversationsFlag = BindingUtils.safeUnbox(conversationsLiveData != null ? (Boolean) conversationsLiveData.getValue() : null);
                if ((dirty & 0xd00L) != 0L) {
                    if (conversationsFlag) {
                        dirty |= 0x800002000L;
                    } else {
                        dirty |= 0x400001000L;
                    }
                }
                // Conversations styling lands on detailText, the view the hide-conversations
                // section can make gone.
                conversationsTextColor = conversationsFlag ? BindingUtils.getColorFromResource(2131100251, this.detailText) :
                        BindingUtils.getColorFromResource(2131100253, this.detailText);
                conversationsFontStyle = conversationsFlag ? FontFamily.NotoSansBold :
                        FontFamily.NotoSansRegular;
            } else {
                conversationsFontStyle = null;
                conversationsTextColor = 0;
            }
            if ((dirty & 0xe00L) != 0L) {
                androidx.lifecycle.LiveData hideMeetingsLiveData;
                if (handler != null) {
                    hideMeetingsLiveData = handler.getHideMeetings();
                } else {
                    hideMeetingsLiveData = null;
                }
                // Slot 9 is the last of the ten registrations; its bit 0x200 is part of 0xe00.
                updateLiveDataRegistration(9, hideMeetingsLiveData);
                boolean hideMeetingsFlag = BindingUtils.safeUnbox(hideMeetingsLiveData != null ? (Boolean) hideMeetingsLiveData.getValue() : null);
                if ((dirty & 0xe00L) != 0L) {
                    if (hideMeetingsFlag) {
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
                // As with conversations, a true hide-meetings value makes valueText gone (8).
                hideMeetingsRightTextVisible = hideMeetingsFlag ? 8 : 0;
            } else {
                hideMeetingsRightTextVisible = 0;
            }
        } else {
            meetingsTextStyle = null;
            deviceTextStyle = null;
            conversationsFontStyle = null;
            callsTextStyle = null;
            contactsFontStyle = null;
            hideConversationsLiveData = null;
            hideConversationsValue = null;
            missedCallsText = null;
            serviceFontStyle = null;
            unreadCountText = null;
            contactsTextColor = 0;
            conversationsTextColor = 0;
            meetingsTextColor = 0;
            unreadVisibleFlag = false;
            callsTextColor = 0;
            hideConversationsRightTextVisible = 0;
            deviceTextColor = 0;
            serviceTextColor = 0;
            missedCallsVisibility = 0;
            hideMeetingsRightTextVisible = 0;
        }
        // The unread badge is shown only when there are unread messages and conversations are not hidden.
        boolean unreadBadgeFlag;
        // Runs only when the unread count was positive. It reads hide conversations from the
        // handler again or, with no handler, from the LiveData and value fetched above.
        if ((dirty & 0x20000L) != 0L) {
            androidx.lifecycle.LiveData hideConversations;
            if (handler != null) {
                hideConversations = handler.getHideConversations();
            } else {
                hideConversations = hideConversationsLiveData;
            }

            // Registers slot 4 again with the same LiveData the hide-conversations section used
            // when the handler is set.
            updateLiveDataRegistration(4, hideConversations);
            // A non-null LiveData gives its own value, null included, to safeUnbox; only a null
            // LiveData falls back to the earlier value.
            boolean conversationsHidden = BindingUtils.safeUnbox(hideConversations != null ? (Boolean) hideConversations.getValue() : hideConversationsValue);
            if ((dirty & 0xc10L) != 0L) {
                if (conversationsHidden) {
                    dirty |= 0x80000000L;
                } else {
                    dirty |= 0x40000000L;
                }
            }
            // At this point unreadBadgeFlag is only the inverse of the hide flag; the count is
            // folded in below.
            unreadBadgeFlag = !conversationsHidden;
        } else {
            unreadBadgeFlag = false;
        }
        // Stays 0 when the unread section did not run; it is applied only under the same 0xc18
        // mask.
        int unreadTextVisible = 0;
        // Worked case: 3 unread with conversations shown gives unreadBadgeFlag true and visibility
        // 0. 3 unread with conversations hidden, or 0 unread, gives 8.
        if ((dirty & 0xc18L) != 0L) {
            // A zero count wins over the hide check, so the badge can only stay visible when
            // unreadVisibleFlag is true.
            if (!unreadVisibleFlag) {
                unreadBadgeFlag = false;
            }
            if ((dirty & 0xc18L) != 0L) {
                if (unreadBadgeFlag) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }

            unreadTextVisible = unreadBadgeFlag ? 0 : 8;
        }

        // Click listeners depend only on the fixed callback fields, so they are set only on a full
        // refresh, not when the handler changes.
        if ((dirty & 0x800L) != 0L) {
            // Tap targets: titleText history, subtitleText contacts, detailText conversations,
            // statusText device, valueText meetings, footerText service.
            this.titleText.setOnClickListener(historyCallback);
            this.subtitleText.setOnClickListener(contactsCallback);
            this.detailText.setOnClickListener(conversationsCallback);
            this.statusText.setOnClickListener(deviceCallback);
            this.valueText.setOnClickListener(meetingsCallback);
            this.footerText.setOnClickListener(serviceCallback);
        }
        if ((dirty & 0xc04L) != 0L) {
            // Each styled entry gets color and font together, under the same mask that computed
            // them.
            ProgressBindingAdapter.setTextColor(this.titleText, callsTextColor);
            ProgressBindingAdapter.setFont(this.titleText, callsTextStyle);
        }
        if ((dirty & 0xc40L) != 0L) {
            ProgressBindingAdapter.setTextColor(this.subtitleText, contactsTextColor);
            ProgressBindingAdapter.setFont(this.subtitleText, contactsFontStyle);
        }
        if ((dirty & 0xd00L) != 0L) {
            ProgressBindingAdapter.setTextColor(this.detailText, conversationsTextColor);
            ProgressBindingAdapter.setFont(this.detailText, conversationsFontStyle);
        }
        // detailText gets styling under 0xd00 above and visibility under 0xc10 here, because the
        // two come from different LiveData.
        if ((dirty & 0xc10L) != 0L) {
            this.detailText.setVisibility(hideConversationsRightTextVisible);
        }
        if ((dirty & 0xc20L) != 0L) {
            ProgressBindingAdapter.setTextColor(this.statusText, deviceTextColor);
            ProgressBindingAdapter.setFont(this.statusText, deviceTextStyle);
        }
        if ((dirty & 0xc80L) != 0L) {
            ProgressBindingAdapter.setTextColor(this.valueText, meetingsTextColor);
            ProgressBindingAdapter.setFont(this.valueText, meetingsTextStyle);
        }
        if ((dirty & 0xe00L) != 0L) {
            this.valueText.setVisibility(hideMeetingsRightTextVisible);
        }
        if ((dirty & 0xc01L) != 0L) {
            // extraText shows the missed-call count, and its visibility is set in the same step.
            TextViewBindingAdapter.setText(this.extraText, missedCallsText);
            this.extraText.setVisibility(missedCallsVisibility);
        }
        if ((dirty & 0xc02L) != 0L) {
            ProgressBindingAdapter.setTextColor(this.footerText, serviceTextColor);
            ProgressBindingAdapter.setFont(this.footerText, serviceFontStyle);
        }
        // The unread text and its visibility use separate masks: the text needs only the count
        // (0xc08), while the visibility also needs the hide flag (0xc18).
        if ((dirty & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, unreadCountText);
        }
        if ((dirty & 0xc18L) != 0L) {
            this.actionText.setVisibility(unreadTextVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bits raised after executeBindings last cleared
        // them.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800, which every section mask includes, so one full refresh recomputes
            // and writes everything, click listeners included.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object value) {
        androidx.lifecycle.LiveData liveData;
        // index is the registration slot and maps straight to bit 1 << index, for example slot 3,
        // unread messages, to 0x8. A fieldId other than 0, or an index outside 0 to 9, returns
        // false and marks nothing.
        switch (index) {
            case 0 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            case 1 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            case 2 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            case 3 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
            case 4 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
            case 5 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
            }
            case 6 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
            }
            case 7 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
            }
            case 8 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
            }
            case 9 -> {
                liveData = (androidx.lifecycle.LiveData) value;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 176 is accepted; any other id returns false and leaves the view data as
        // it was.
        if (176 != variableId) {
            return false;
        } else {
            // A value that is neither null nor a DrawerMenuHandler makes this cast throw
            // ClassCastException.
            setViewData((DrawerMenuHandler) value);
            return true;
        }
    }

    @Override
    public final void setViewData(DrawerMenuHandler drawerMenuHandler) {
        // Raising 0x400 reruns every section, since a new handler brings its own LiveData, and
        // each must be registered in its slot.
        this.viewData = drawerMenuHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        // The change is announced with the same id 176 that setVariable accepts.
        notifyPropertyChanged(176);
        requestRebind();
    }
}
