/*
 * Shows a settings screen of eight collapsible sections: calls, security, contacts, meetings,
 * chat, network, user interface and tunnel. Each header row toggles an expanded flag held as
 * LiveData in a VfsState, and several "available" flags hide rows. The constructor maps the views
 * once and links each included section binding back to this object. Setters and onFieldChange only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, recomputes arrows and visibilities only for the groups whose bits are set, writes them to
 * the views, and then runs every included binding; invalidateAll sets the one bit that every
 * guarded view update checks.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import layouts.IncludedLayouts;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import livedata.LiveDataHelper;
import settings.VfsState;

/**
 * The eight ClickListener objects report back through ClickCallbackHandler with their own ids.
 * Meaning of the dirtyFlags bits: bits 0 to 21 follow the local field ids used by
 * updateLiveDataRegistration and onFieldChange. Bits 22 to 26 belong to the five click-listener
 * setters, bit 27 to setSettings and bit 28 to invalidateAll.
 */
public final class SettingsCategoriesBinding extends SettingsBinding
  implements ClickCallbackHandler
{
  /**
   * Describes the eight included section layouts, all placed under mapped slot 2 and landing in
   * slots 13 to 20.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps one view id to slot 21, the last of the 22 slots that both this table and mapBindings are
   * sized for.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits for the next executeBindings. The setters, onFieldChange and invalidateAll
   * change it inside synchronized (this), and executeBindings reads and clears it there as one
   * snapshot.
   */
  public long dirtyFlags;
  /**
   * Second flag word: invalidateAll and executeBindings reset it together with dirtyFlags, and
   * hasPendingBindings checks it.
   */
  public long dirtyFlagsExtra;
  /**
   * One listener per section header, each holding the callback id that _internalCallbackOnClick
   * switches on. They are final, are created once in the constructor, and are attached to their
   * header views only on a full rebind (bit 28).
   */
  public final ClickListener meetingsToggleListener;
  public final ClickListener networkToggleListener;
  public final ClickListener userInterfaceToggleListener;
  public final ClickListener tunnelToggleListener;
  public final ClickListener securityToggleListener;
  public final ClickListener callsToggleListener;
  public final ClickListener chatToggleListener;
  public final ClickListener contactsToggleListener;

  static
  {
    // The size 22 matches the count passed to mapBindings in the public constructor, since both
    // describe the same slot array.
    sIncludes = new IncludedLayouts(22);
    // The three arrays are parallel: the n-th layout name goes to slot 13+n with the n-th layout
    // id. For example, "settings_security" fills slot 13, which the private constructor casts to
    // VfsSettingsBinding. Reordering one array without the others would put a section binding in a
    // slot whose cast expects another type.
    sIncludes.setIncludes(2, new String[] { "settings_security", "settings_calls", "settings_chat", "settings_contacts", "settings_meetings", "settings_network", "settings_user_interface", "settings_tunnel" }, new int[] { 13, 14, 15, 16, 17, 18, 19, 20 }, new int[] { 2131558727, 2131558716, 2131558717, 2131558719, 2131558725, 2131558726, 2131558729, 2131558728 });
    sViewsWithIds = new SparseIntArray();
    // Slot 21 comes from a plain view id rather than an include.
    sViewsWithIds.put(2131363340, 21);
  }

  public SettingsCategoriesBinding(View paramView)
  {
    // The view tree is mapped once into 22 slots, and the private constructor then reads each view
    // by its slot index.
    this(paramView, BindingUtils.mapBindings(paramView, 22, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and handed to the superclass from this array.
  private SettingsCategoriesBinding(View paramView, Object[] arrayOfObject)
  {
    // The casts fix which slot holds which type: slot 1 is an ImageView, the plain text rows are
    // AppCompatTextView, and slots 13 to 20 are the included section bindings listed in sIncludes.
    // Slots 0 and 2 are not passed on and are handled as ConstraintLayout further down.
    super(null, paramView, (AppCompatTextView)arrayOfObject[11], (ImageView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[4], (SettingsBindingBase)arrayOfObject[14], (AppCompatTextView)arrayOfObject[5], (AppCompatTextView)arrayOfObject[6], (PreferenceRowHolder)arrayOfObject[16], (CallSettingsSwitchesBindingImpl)arrayOfObject[15], (AppCompatTextView)arrayOfObject[12], (AppCompatTextView)arrayOfObject[7], (SpinnerBinding)arrayOfObject[17], (AppCompatTextView)arrayOfObject[8], (SettingsRowsBinding)arrayOfObject[18], (AppCompatTextView)arrayOfObject[3], (VfsSettingsBinding)arrayOfObject[13], (AppCompatTextView)arrayOfObject[10], (AccountFormBinding2)arrayOfObject[20], (AppCompatTextView)arrayOfObject[9], (SettingsRowBindingBase)arrayOfObject[19]);
    // Both words start with every bit set; invalidateAll at the end of the constructor replaces
    // dirtyFlags with the single full-rebind bit.
    this.dirtyFlags = -1L;
    this.dirtyFlagsExtra = -1L;
    // The tag of each mapped text row, of the icon and of the two layouts from slots 0 and 2 is
    // reset to null here.
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.subtitleText.setTag(null);
    // Each included binding is null-checked before use; a non-null one gets this object as its
    // containing binding. The same pattern repeats for all eight sections below.
    if (this.header != null) {
      this.header.containingBinding = this;
    }
    this.summaryText.setTag(null);
    this.valueText.setTag(null);
    if (this.contactsSection != null) {
      this.contactsSection.containingBinding = this;
    }
    if (this.chatSection != null) {
      this.chatSection.containingBinding = this;
    }
    this.advancedCallText.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    ((ConstraintLayout)arrayOfObject[2]).setTag(null);
    this.advancedText.setTag(null);
    if (this.meetingsSection != null) {
      this.meetingsSection.containingBinding = this;
    }
    this.developerText.setTag(null);
    if (this.networkSection != null) {
      this.networkSection.containingBinding = this;
    }
    this.callText.setTag(null);
    if (this.userInterfaceSection != null) {
      this.userInterfaceSection.containingBinding = this;
    }
    this.advancedRowText.setTag(null);
    if (this.tunnelSection != null) {
      this.tunnelSection.containingBinding = this;
    }
    this.backText.setTag(null);
    if (this.securitySection != null) {
      this.securitySection.containingBinding = this;
    }
    setRootTag(paramView);
    // The ids given here are the cases in _internalCallbackOnClick: 2 calls, 3 chat, 1 user
    // interface, 7 security, 6 network, 8 tunnel, 4 contacts and 5 meetings. The second argument
    // is 0 for every listener. They are built before invalidateAll, so the first executeBindings,
    // which attaches them under bit 28, finds them set.
    this.callsToggleListener = new ClickListener(2, 0, (ClickCallbackHandler)this);
    this.chatToggleListener = new ClickListener(3, 0, (ClickCallbackHandler)this);
    this.userInterfaceToggleListener = new ClickListener(1, 0, (ClickCallbackHandler)this);
    this.securityToggleListener = new ClickListener(7, 0, (ClickCallbackHandler)this);
    this.networkToggleListener = new ClickListener(6, 0, (ClickCallbackHandler)this);
    this.tunnelToggleListener = new ClickListener(8, 0, (ClickCallbackHandler)this);
    this.contactsToggleListener = new ClickListener(4, 0, (ClickCallbackHandler)this);
    this.meetingsToggleListener = new ClickListener(5, 0, (ClickCallbackHandler)this);
    // Marks this binding and every included section fully dirty and asks for the first rebind.
    invalidateAll();
  }

  // Each callback id flips the expanded state of one settings section.
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    VfsState localVfsState;
    androidx.lifecycle.LiveData expandedState;
    // Id 1 is user interface, 2 calls, 3 chat, 4 contacts, 5 meetings, 6 network, 7 security and 8
    // tunnel. Any other id falls to default and does nothing.
    switch (paramInt)
    {
    default: 
      return;
    case 1: 
      // settings is read fresh on each click, so after setSettings(null) a click changes nothing
      // rather than acting on an earlier state object.
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.userInterfaceExpanded;
        // The helper gets the LiveData's current value, a Boolean false and the LiveData itself.
        // The click changes no view directly; views change only when executeBindings next runs for
        // this section's bit.
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 2: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.callsExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 3: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.chatExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 4: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.contactsExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 5: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.meetingsExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 6: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.networkExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 7: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.securityExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    case 8: 
      localVfsState = this.settings;
      if (localVfsState != null)
      {
        expandedState = localVfsState.tunnelExpanded;
        LiveDataHelper.toggle(expandedState.getValue(), Boolean.valueOf(false), expandedState);
        return;
      }
      return;
    }
  }

  @Override
  public final void executeBindings()
  {
    long dirty;
    // Takes a snapshot of the pending bits and clears both words under the lock. A change that
    // arrives after this point sets fresh bits for the next pass, while this pass works only from
    // the local copy.
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
      this.dirtyFlagsExtra = 0L;
    }
    // The listener fields and settings are copied into locals once, so every branch below works
    // from one consistent set even if a setter runs meanwhile.
    View.OnClickListener turnOnVfsListener = this.turnOnVfsClickListener;
    View.OnClickListener advancedCallSettingsListener = this.advancedCallSettingsClickListener;
    View.OnClickListener advancedSettingsListener = this.advancedSettingsClickListener;
    View.OnClickListener backListener = this.backClickListener;
    View.OnClickListener developerSettingsListener = this.developerSettingsClickListener;
    VfsState localVfsState = this.settings;
    Boolean noValue = null;
    int callsSectionVisibility;
    boolean meetingsExpanded;
    boolean chatExpanded;
    boolean meetingsVisible;
    Boolean meetingsVisibleValue;
    boolean contactsExpanded;
    boolean chatVisible;
    Boolean chatVisibleValue;
    boolean tunnelExpanded;
    Boolean tunnelExpandedValue;
    Boolean contactsVisibleValue;
    Drawable userInterfaceArrow;
    Drawable meetingsArrow;
    Drawable securityArrow;
    int securitySectionVisibility;
    Drawable networkArrow;
    boolean tunnelVisible;
    int meetingsHeaderVisibility;
    Drawable contactsArrow;
    int chatHeaderVisibility;
    Drawable tunnelArrow;
    int userInterfaceSectionVisibility;
    int networkSectionVisibility;
    boolean contactsVisible;
    int advancedSettingsVisibility;
    Drawable chatArrow;
    int developerSettingsVisibility;
    int tunnelHeaderVisibility;
    Drawable callsArrow;
    androidx.lifecycle.LiveData contactsVisibleData;
    int contactsHeaderVisibility;
    androidx.lifecycle.LiveData meetingsVisibleData;
    androidx.lifecycle.LiveData chatVisibleData;
    androidx.lifecycle.LiveData tunnelExpandedData;
    // The mask is bits 0 to 2, 4 to 9, 11, 13, 17, 19 and 21, plus 27 and 28: any LiveData group,
    // a new settings object or a full rebind. If none of these is set, the else branch fills every
    // value with null, false or 0, and the per-view guards below skip those writes.
    if ((0x182a2bf7L & dirty) != 0L)
    {
      // Calls group: bit 0 or bits 27/28. Registration slot 0 is refreshed with the current
      // settings' callsExpanded, or with null when settings is null. Each registration slot number
      // equals the dirty bit that onFieldChange sets for it.
      long callsDirty = dirty & 0x18000001L;
      if (callsDirty != 0L)
      {
        androidx.lifecycle.LiveData callsExpandedData;
        if (localVfsState != null) {
          callsExpandedData = localVfsState.callsExpanded;
        } else {
          callsExpandedData = null;
        }
        updateLiveDataRegistration(0, callsExpandedData);
        boolean callsExpanded = BindingUtils.safeUnbox(callsExpandedData != null ? (Boolean)callsExpandedData.getValue() : null);
        if (callsDirty != 0L) {
          // These bits are ORed only into the local copy, above the field bits, to record which
          // branch was taken; the same pattern follows in every group. A few of these branch bits
          // are tested again further down to decide whether a second flag must be fetched.
          dirty |= callsExpanded ? 73014444032L : 36507222016L;
        }
        Context context = this.subtitleText.getContext();
        // Expanded and collapsed pick between two arrow drawables, resolved with the header row's
        // own context. Visibility is 0 (View.VISIBLE) when expanded and 8 (View.GONE) when
        // collapsed.
        if (callsExpanded) {
          callsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131230991);
        } else {
          callsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131230988);
        }
        callsSectionVisibility = callsExpanded ? 0 : 8;
      }
      else
      {
        // These are placeholders only: the writes for this group are guarded by the same mask, so
        // these values never reach a view.
        callsSectionVisibility = 0;
        callsArrow = null;
      }
      // Security group, bit 1. Its arrow is resolved from backText, the header row that also gets
      // the security toggle listener.
      long securityDirty = dirty & 0x18000002L;
      if (securityDirty != 0L)
      {
        androidx.lifecycle.LiveData securityExpandedData;
        if (localVfsState != null) {
          securityExpandedData = localVfsState.securityExpanded;
        } else {
          securityExpandedData = null;
        }
        updateLiveDataRegistration(1, securityExpandedData);
        boolean securityExpanded = BindingUtils.safeUnbox(securityExpandedData != null ? (Boolean)securityExpandedData.getValue() : null);
        if (securityDirty != 0L) {
          dirty |= securityExpanded ? 17179869184L : -9223372028264841216L;
        }
        if (securityExpanded) {
          securitySectionVisibility = 0;
        } else {
          securitySectionVisibility = 8;
        }
        securityArrow = securityExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backText.getContext(), 2131230991)
            : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backText.getContext(), 2131230988);
      }
      else
      {
        securityArrow = null;
        securitySectionVisibility = 0;
      }
      // contactsAvailable (bit 2) decides whether the contacts header row (valueText) is shown.
      // The LiveData and its raw value stay in locals because the contacts section visibility
      // needs them again later.
      long contactsVisibleDirty = dirty & 0x18000004L;
      if (contactsVisibleDirty != 0L)
      {
        if (localVfsState != null) {
          contactsVisibleData = localVfsState.contactsAvailable;
        } else {
          contactsVisibleData = null;
        }
        updateLiveDataRegistration(2, contactsVisibleData);
        if (contactsVisibleData != null) {
          contactsVisibleValue = (Boolean)contactsVisibleData.getValue();
        } else {
          contactsVisibleValue = null;
        }
        contactsVisible = BindingUtils.safeUnbox(contactsVisibleValue);
        if (contactsVisibleDirty != 0L)
        {
          if (contactsVisible) {
            dirty |= 0x4000000000000L;
          } else {
            dirty |= 0x2000000000000L;
          }
        }
        if (contactsVisible) {
          contactsHeaderVisibility = 0;
        } else {
          contactsHeaderVisibility = 8;
        }
      }
      else
      {
        contactsVisibleValue = null;
        contactsVisibleData = null;
        contactsHeaderVisibility = 0;
        contactsVisible = false;
      }
      // The meetings mask holds bit 4 (meetingsExpanded) and bit 9 (meetingsAvailable). The
      // expanded flag is re-read when availability changes because the section visibility needs
      // both flags, but the arrow is rebuilt only for bit 4 or bits 27/28.
      long meetingsDirty = dirty & 0x18000210L;
      if (meetingsDirty != 0L)
      {
        androidx.lifecycle.LiveData meetingsExpandedData;
        if (localVfsState != null) {
          meetingsExpandedData = localVfsState.meetingsExpanded;
        } else {
          meetingsExpandedData = null;
        }
        updateLiveDataRegistration(4, meetingsExpandedData);
        meetingsExpanded = BindingUtils.safeUnbox(meetingsExpandedData != null ? (Boolean)meetingsExpandedData.getValue() : null);
        if (meetingsDirty != 0L)
        {
          if (meetingsExpanded) {
            // Bit 52 means "expanded". Further down it triggers a fresh read of meetingsAvailable,
            // so availability is fetched for the section only when it can change the result.
            dirty |= 0x10000000000000L;
          } else {
            dirty |= 0x8000000000000L;
          }
        }
        if ((dirty & 0x18000010L) != 0L)
        {
          if (meetingsExpanded) {
            meetingsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advancedText.getContext(), 2131230991);
          } else {
            meetingsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advancedText.getContext(), 2131230988);
          }
        }
        else
        {
          meetingsArrow = null;
        }
      }
      else
      {
        meetingsArrow = null;
        meetingsExpanded = false;
      }
      // Chat group: bits 5 (chatExpanded) and 13 (chatAvailable), for the same reason as meetings.
      // The arrow on summaryText is rebuilt only for bit 5 or bits 27/28.
      if ((dirty & 0x18002020L) != 0L)
      {
        androidx.lifecycle.LiveData chatExpandedData;
        if (localVfsState != null) {
          chatExpandedData = localVfsState.chatExpanded;
        } else {
          chatExpandedData = null;
        }
        updateLiveDataRegistration(5, chatExpandedData);
        chatExpanded = BindingUtils.safeUnbox(chatExpandedData != null ? (Boolean)chatExpandedData.getValue() : null);
        if ((dirty & 0x18000020L) != 0L) {
          dirty |= chatExpanded ? 274877906944L : 137438953472L;
        }
        if ((dirty & 0x18002020L) != 0L)
        {
          if (chatExpanded) {
            // Bit 56 means "chat expanded" and later triggers a fresh read of chatAvailable.
            dirty |= 0x100000000000000L;
          } else {
            dirty |= 0x80000000000000L;
          }
        }
        if ((dirty & 0x18000020L) != 0L)
        {
          if (chatExpanded) {
            chatArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.summaryText.getContext(), 2131230991);
          } else {
            chatArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.summaryText.getContext(), 2131230988);
          }
        }
        else
        {
          chatArrow = null;
        }
      }
      else
      {
        chatArrow = null;
        chatExpanded = false;
      }
      // Bit 6 drives the advanced-settings row (titleText). It has no expanded state and is simply
      // hidden with 8 when the flag reads false.
      long advancedSettingsDirty = dirty & 0x18000040L;
      if (advancedSettingsDirty != 0L)
      {
        androidx.lifecycle.LiveData advancedSettingsData;
        if (localVfsState != null) {
          advancedSettingsData = localVfsState.advancedSettingsAvailable;
        } else {
          advancedSettingsData = null;
        }
        updateLiveDataRegistration(6, advancedSettingsData);
        boolean advancedSettingsShown = BindingUtils.safeUnbox(advancedSettingsData != null ? (Boolean)advancedSettingsData.getValue() : null);
        if (advancedSettingsDirty != 0L) {
          dirty |= advancedSettingsShown ? 17592186044416L : 8796093022208L;
        }
        if (!advancedSettingsShown) {
          advancedSettingsVisibility = 8;
        } else {
          advancedSettingsVisibility = 0;
        }
      }
      else
      {
        advancedSettingsVisibility = 0;
      }
      // Network group, bit 7. Both branches use developerText's context and differ only in the
      // arrow id.
      long networkDirty = dirty & 0x18000080L;
      if (networkDirty != 0L)
      {
        androidx.lifecycle.LiveData networkExpandedData;
        if (localVfsState != null) {
          networkExpandedData = localVfsState.networkExpanded;
        } else {
          networkExpandedData = null;
        }
        updateLiveDataRegistration(7, networkExpandedData);
        boolean networkExpanded = BindingUtils.safeUnbox(networkExpandedData != null ? (Boolean)networkExpandedData.getValue() : null);
        if (networkDirty != 0L) {
          dirty |= networkExpanded ? 18014398509481984L : 9007199254740992L;
        }
        if (networkExpanded) {
          networkSectionVisibility = 0;
        } else {
          networkSectionVisibility = 8;
        }
        Context context;
        int arrowRes;
        if (networkExpanded)
        {
          context = this.developerText.getContext();
          arrowRes = 2131230991;
        }
        else
        {
          context = this.developerText.getContext();
          arrowRes = 2131230988;
        }
        networkArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, arrowRes);
      }
      else
      {
        networkArrow = null;
        networkSectionVisibility = 0;
      }
      // The tunnel availability mask includes bit 17 (tunnelExpanded) as well as bit 8, so
      // availability is also re-read when the expanded flag changes.
      long tunnelVisibleDirty = dirty & 0x18020100L;
      if (tunnelVisibleDirty != 0L)
      {
        androidx.lifecycle.LiveData tunnelVisibleData;
        if (localVfsState != null) {
          tunnelVisibleData = localVfsState.tunnelAvailable;
        } else {
          tunnelVisibleData = null;
        }
        updateLiveDataRegistration(8, tunnelVisibleData);
        tunnelVisible = BindingUtils.safeUnbox(tunnelVisibleData != null ? (Boolean)tunnelVisibleData.getValue() : null);
        if (tunnelVisibleDirty != 0L)
        {
          if (tunnelVisible) {
            // Bit 48 means "tunnel available" and later triggers a fresh read of tunnelExpanded.
            dirty |= 0x1000000000000L;
          } else {
            dirty |= 0x800000000000L;
          }
        }
        if ((dirty & 0x18000100L) != 0L) {
          dirty |= tunnelVisible ? 1152921504606846976L : 576460752303423488L;
        }
        // The header (advancedRowText) gets 8 only when bit 8 or bits 27/28 are dirty and the flag
        // is false. When only bit 17 is set, the value stays 0, but the narrower guard on the
        // header write skips it.
        if ((dirty & 0x18000100L) != 0L && !tunnelVisible) {
          tunnelHeaderVisibility = 8;
        } else {
          tunnelHeaderVisibility = 0;
        }
      }
      else
      {
        tunnelVisible = false;
        tunnelHeaderVisibility = 0;
      }
      // Bit 9 drives the meetings header row (advancedText). The LiveData and raw value are kept
      // for the later re-read.
      if ((dirty & 0x18000200L) != 0L)
      {
        if (localVfsState != null) {
          meetingsVisibleData = localVfsState.meetingsAvailable;
        } else {
          meetingsVisibleData = null;
        }
        updateLiveDataRegistration(9, meetingsVisibleData);
        if (meetingsVisibleData != null) {
          meetingsVisibleValue = (Boolean)meetingsVisibleData.getValue();
        } else {
          meetingsVisibleValue = null;
        }
        meetingsVisible = BindingUtils.safeUnbox(meetingsVisibleValue);
        if (!meetingsVisible) {
          meetingsHeaderVisibility = 8;
        } else {
          meetingsHeaderVisibility = 0;
        }
      }
      else
      {
        meetingsVisibleValue = null;
        meetingsVisibleData = null;
        meetingsVisible = false;
        meetingsHeaderVisibility = 0;
      }
      // The contacts expanded mask holds bits 11 and 2, so the expanded flag is also read when
      // availability changes. The arrow on valueText is rebuilt only for bit 11 or bits 27/28.
      long contactsDirty = dirty & 0x18000804L;
      if (contactsDirty != 0L)
      {
        androidx.lifecycle.LiveData contactsExpandedData;
        if (localVfsState != null) {
          contactsExpandedData = localVfsState.contactsExpanded;
        } else {
          contactsExpandedData = null;
        }
        updateLiveDataRegistration(11, contactsExpandedData);
        contactsExpanded = BindingUtils.safeUnbox(contactsExpandedData != null ? (Boolean)contactsExpandedData.getValue() : null);
        if (contactsDirty != 0L)
        {
          if (contactsExpanded) {
            // Bit 46 means "contacts expanded" and later triggers a fresh read of
            // contactsAvailable.
            dirty |= 0x400000000000L;
          } else {
            dirty |= 0x200000000000L;
          }
        }
        if ((dirty & 0x18000800L) != 0L)
        {
          if (contactsExpanded) {
            contactsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.valueText.getContext(), 2131230991);
          } else {
            contactsArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.valueText.getContext(), 2131230988);
          }
        }
        else
        {
          contactsArrow = null;
        }
      }
      else
      {
        contactsArrow = null;
        contactsExpanded = false;
      }
      // Bit 13 drives the chat header row (summaryText). The value is kept for the later chat
      // re-read.
      if ((dirty & 0x18002000L) != 0L)
      {
        if (localVfsState != null) {
          chatVisibleData = localVfsState.chatAvailable;
        } else {
          chatVisibleData = null;
        }
        updateLiveDataRegistration(13, chatVisibleData);
        if (chatVisibleData != null) {
          chatVisibleValue = (Boolean)chatVisibleData.getValue();
        } else {
          chatVisibleValue = null;
        }
        chatVisible = BindingUtils.safeUnbox(chatVisibleValue);
        if (!chatVisible) {
          chatHeaderVisibility = 8;
        } else {
          chatHeaderVisibility = 0;
        }
      }
      else
      {
        chatVisibleData = null;
        chatVisibleValue = null;
        chatVisible = false;
        chatHeaderVisibility = 0;
      }
      // Tunnel expanded, bit 17 only. The arrow is set on advancedRowText; the LiveData is kept
      // for the later re-read.
      long tunnelDirty = dirty & 0x18020000L;
      if (tunnelDirty != 0L)
      {
        if (localVfsState != null) {
          tunnelExpandedData = localVfsState.tunnelExpanded;
        } else {
          tunnelExpandedData = null;
        }
        updateLiveDataRegistration(17, tunnelExpandedData);
        if (tunnelExpandedData != null) {
          tunnelExpandedValue = (Boolean)tunnelExpandedData.getValue();
        } else {
          tunnelExpandedValue = null;
        }
        tunnelExpanded = BindingUtils.safeUnbox(tunnelExpandedValue);
        if (tunnelDirty != 0L)
        {
          if (tunnelExpanded) {
            dirty |= 0x400000000000000L;
          } else {
            dirty |= 0x200000000000000L;
          }
        }
        tunnelArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advancedRowText.getContext(), tunnelExpanded ? 2131230991 : 2131230988);
      }
      else
      {
        tunnelArrow = null;
        tunnelExpandedData = null;
        tunnelExpandedValue = null;
        tunnelExpanded = false;
      }
      // Bit 19 drives the developer-settings row (advancedCallText), hidden with 8 when the flag
      // reads false.
      long developerSettingsDirty = dirty & 0x18080000L;
      if (developerSettingsDirty != 0L)
      {
        androidx.lifecycle.LiveData developerSettingsData;
        if (localVfsState != null) {
          developerSettingsData = localVfsState.developerSettingsAvailable;
        } else {
          developerSettingsData = null;
        }
        updateLiveDataRegistration(19, developerSettingsData);
        boolean developerSettingsShown = BindingUtils.safeUnbox(developerSettingsData != null ? (Boolean)developerSettingsData.getValue() : null);
        if (developerSettingsDirty != 0L) {
          dirty |= developerSettingsShown ? 4398046511104L : 2199023255552L;
        }
        if (!developerSettingsShown) {
          developerSettingsVisibility = 8;
        } else {
          developerSettingsVisibility = 0;
        }
      }
      else
      {
        developerSettingsVisibility = 0;
      }
      // User-interface group, bit 21. The header is callText, and the section is the included
      // userInterfaceSection.
      long userInterfaceDirty = dirty & 0x18200000L;
      if (userInterfaceDirty != 0L)
      {
        androidx.lifecycle.LiveData userInterfaceExpandedData;
        if (localVfsState != null) {
          userInterfaceExpandedData = localVfsState.userInterfaceExpanded;
        } else {
          userInterfaceExpandedData = null;
        }
        updateLiveDataRegistration(21, userInterfaceExpandedData);
        boolean userInterfaceExpanded = BindingUtils.safeUnbox(userInterfaceExpandedData != null ? (Boolean)userInterfaceExpandedData.getValue() : noValue);
        if (userInterfaceDirty != 0L) {
          dirty |= userInterfaceExpanded ? 4611687117939015680L : 2305843558969507840L;
        }
        userInterfaceSectionVisibility = userInterfaceExpanded ? 0 : 8;
        Context context;
        int arrowRes;
        if (userInterfaceExpanded)
        {
          context = this.callText.getContext();
          arrowRes = 2131230991;
        }
        else
        {
          context = this.callText.getContext();
          arrowRes = 2131230988;
        }
        userInterfaceArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, arrowRes);
      }
      else
      {
        userInterfaceArrow = null;
        userInterfaceSectionVisibility = 0;
      }
    }
    else
    {
      // No relevant bit is set, so every value is a placeholder that the guards below keep from
      // reaching a view.
      callsArrow = null;
      contactsArrow = null;
      chatArrow = null;
      contactsVisibleData = null;
      contactsVisibleValue = null;
      meetingsVisibleValue = null;
      meetingsVisibleData = null;
      tunnelExpandedValue = null;
      chatVisibleData = null;
      chatVisibleValue = null;
      tunnelExpandedData = null;
      meetingsArrow = null;
      networkArrow = null;
      userInterfaceArrow = null;
      tunnelArrow = null;
      securityArrow = null;
      tunnelVisible = false;
      advancedSettingsVisibility = 0;
      chatHeaderVisibility = 0;
      contactsHeaderVisibility = 0;
      callsSectionVisibility = 0;
      securitySectionVisibility = 0;
      tunnelHeaderVisibility = 0;
      userInterfaceSectionVisibility = 0;
      networkSectionVisibility = 0;
      contactsVisible = false;
      meetingsExpanded = false;
      developerSettingsVisibility = 0;
      chatExpanded = false;
      meetingsVisible = false;
      contactsExpanded = false;
      chatVisible = false;
      tunnelExpanded = false;
      meetingsHeaderVisibility = 0;
    }
    // This second read of contactsAvailable is reached only when contacts is expanded. The
    // availability block may have been skipped because its bit was clean, leaving contactsVisible
    // false, so the flag is fetched again from the current settings. For example, with only bit 11
    // dirty, expanded true and available true, the section still ends up visible. If settings is
    // null, the earlier LiveData or raw value is the fallback.
    if ((dirty & 0x400000000000L) != 0L)
    {
      if (localVfsState != null) {
        contactsVisibleData = localVfsState.contactsAvailable;
      }
      updateLiveDataRegistration(2, contactsVisibleData);
      contactsVisible = BindingUtils.safeUnbox(contactsVisibleData != null ? (Boolean)contactsVisibleData.getValue() : contactsVisibleValue);
      if ((dirty & 0x18000004L) != 0L)
      {
        if (contactsVisible) {
          dirty |= 0x4000000000000L;
        } else {
          dirty |= 0x2000000000000L;
        }
      }
    }
    // Same second read for meetingsAvailable, done only when meetings is expanded (bit 52).
    if ((dirty & 0x10000000000000L) != 0L)
    {
      if (localVfsState != null) {
        meetingsVisibleData = localVfsState.meetingsAvailable;
      }
      updateLiveDataRegistration(9, meetingsVisibleData);
      meetingsVisible = BindingUtils.safeUnbox(meetingsVisibleData != null ? (Boolean)meetingsVisibleData.getValue() : meetingsVisibleValue);
    }
    // Same second read for chatAvailable, done only when chat is expanded (bit 56).
    if ((dirty & 0x100000000000000L) != 0L)
    {
      if (localVfsState != null) {
        chatVisibleData = localVfsState.chatAvailable;
      }
      updateLiveDataRegistration(13, chatVisibleData);
      chatVisible = BindingUtils.safeUnbox(chatVisibleData != null ? (Boolean)chatVisibleData.getValue() : chatVisibleValue);
    }
    // Here the roles are reversed: tunnelExpanded is fetched again only when the tunnel is
    // available (bit 48). The expanded block above runs only for bit 17, but the section
    // visibility also needs the expanded flag when bit 8 alone changes.
    if ((dirty & 0x1000000000000L) != 0L)
    {
      if (localVfsState != null) {
        tunnelExpandedData = localVfsState.tunnelExpanded;
      }
      updateLiveDataRegistration(17, tunnelExpandedData);
      tunnelExpanded = BindingUtils.safeUnbox(tunnelExpandedData != null ? (Boolean)tunnelExpandedData.getValue() : tunnelExpandedValue);
      if ((dirty & 0x18020000L) != 0L)
      {
        if (tunnelExpanded) {
          dirty |= 0x400000000000000L;
        } else {
          dirty |= 0x200000000000000L;
        }
      }
    }
    // The contacts section is shown (0) only when it is both expanded and available. For example,
    // expanded true and available false gives 8.
    int contactsSectionVisibility = (dirty & 0x18000804L) != 0L && (!contactsExpanded ? true : !contactsVisible) ? 8 : 0;
    int tunnelSectionVisibility;
    // The tunnel section needs both flags as well. With tunnelAvailable false it gets 8 whatever
    // the expanded flag is, and the expanded flag is not even re-read in that case.
    if ((dirty & 0x18020100L) != 0L && (!tunnelVisible ? true : !tunnelExpanded)) {
      tunnelSectionVisibility = 8;
    } else {
      tunnelSectionVisibility = 0;
    }
    // meetingsVisible is reused as "expanded and available" by forcing it to false when collapsed.
    // For example, expanded true and available false gives meetingsVisible false, so the section
    // gets 8.
    long meetingsSectionDirty = dirty & 0x18000210L;
    int meetingsSectionVisibility;
    if (meetingsSectionDirty != 0L)
    {
      if (!meetingsExpanded) {
        meetingsVisible = false;
      }
      if (meetingsSectionDirty != 0L) {
        dirty |= meetingsVisible ? 1073741824L : 536870912L;
      }
      if (!meetingsVisible) {
        meetingsSectionVisibility = 8;
      } else {
        meetingsSectionVisibility = 0;
      }
    }
    else
    {
      meetingsSectionVisibility = 0;
    }
    long chatSectionDirty = dirty & 0x18002020L;
    int chatSectionVisibility;
    // The chat section is shown only when it is both expanded and available; any other combination
    // gives 8.
    if (chatSectionDirty != 0L) {
      chatSectionVisibility = (!chatExpanded ? false : chatVisible) ? 0 : 8;
    } else {
      chatSectionVisibility = 0;
    }
    // Each click-listener write is guarded by its own setter bit plus bit 28, so replacing one
    // listener rebinds only that view. titleText gets the advanced-settings listener.
    if ((dirty & 0x11000000L) != 0L) {
      this.titleText.setOnClickListener(advancedSettingsListener);
    }
    if ((dirty & 0x18000040L) != 0L) {
      this.titleText.setVisibility(advancedSettingsVisibility);
    }
    // iconView gets the back listener on bit 25 or 28.
    if ((dirty & 0x12000000L) != 0L) {
      this.iconView.setOnClickListener(backListener);
    }
    // Only a full rebind attaches the eight header toggles, each to the row whose arrow shows that
    // section's state.
    if ((0x10000000L & dirty) != 0L)
    {
      this.subtitleText.setOnClickListener(this.callsToggleListener);
      this.summaryText.setOnClickListener(this.chatToggleListener);
      this.valueText.setOnClickListener(this.contactsToggleListener);
      this.advancedText.setOnClickListener(this.meetingsToggleListener);
      this.developerText.setOnClickListener(this.networkToggleListener);
      this.callText.setOnClickListener(this.userInterfaceToggleListener);
      this.advancedRowText.setOnClickListener(this.tunnelToggleListener);
      this.backText.setOnClickListener(this.securityToggleListener);
    }
    // The calls arrow goes on subtitleText, and header.root is the calls section that collapses
    // with it.
    if ((dirty & 0x18000001L) != 0L)
    {
      BindingAdapters.setEndDrawable(this.subtitleText, callsArrow);
      this.header.root.setVisibility(callsSectionVisibility);
    }
    // The advanced-call listener is not set on a view here; it is handed into the included header
    // binding.
    if ((0x10800000L & dirty) != 0L) {
      this.header.setAdvancedCallSettingsClickListener(advancedCallSettingsListener);
    }
    // A new settings object or a full rebind hands the current state, possibly null, to the calls,
    // contacts, chat, network, user-interface, tunnel and security sections, each through its own
    // setter.
    if ((0x18000000L & dirty) != 0L)
    {
      this.header.setSettingsViewModel(localVfsState);
      this.contactsSection.bind(localVfsState);
      this.chatSection.setViewModel(localVfsState);
      this.networkSection.setViewModel(localVfsState);
      this.userInterfaceSection.setItem(localVfsState);
      this.tunnelSection.setViewModel(localVfsState);
      this.securitySection.setVfsState(localVfsState);
    }
    // The chat arrow follows the expanded bit, and the chat header visibility follows the
    // availability bit, so the two are written under separate guards.
    if ((dirty & 0x18000020L) != 0L) {
      BindingAdapters.setEndDrawable(this.summaryText, chatArrow);
    }
    if ((dirty & 0x18002000L) != 0L) {
      this.summaryText.setVisibility(chatHeaderVisibility);
    }
    // The contacts header has the same split: the arrow follows bit 11, the row visibility follows
    // bit 2, and the section needs both.
    if ((dirty & 0x18000800L) != 0L) {
      BindingAdapters.setEndDrawable(this.valueText, contactsArrow);
    }
    if ((dirty & 0x18000004L) != 0L) {
      this.valueText.setVisibility(contactsHeaderVisibility);
    }
    if ((dirty & 0x18000804L) != 0L) {
      this.contactsSection.root.setVisibility(contactsSectionVisibility);
    }
    if (chatSectionDirty != 0L) {
      this.chatSection.root.setVisibility(chatSectionVisibility);
    }
    // advancedCallText carries the developer-settings listener (bit 26) and is shown or hidden by
    // the developer flag (bit 19).
    if ((0x14000000L & dirty) != 0L) {
      this.advancedCallText.setOnClickListener(developerSettingsListener);
    }
    if ((0x18080000L & dirty) != 0L) {
      this.advancedCallText.setVisibility(developerSettingsVisibility);
    }
    // The meetings arrow, header row and section use bits 4, 9 and their union respectively.
    if ((dirty & 0x18000010L) != 0L) {
      BindingAdapters.setEndDrawable(this.advancedText, meetingsArrow);
    }
    if ((dirty & 0x18000200L) != 0L) {
      this.advancedText.setVisibility(meetingsHeaderVisibility);
    }
    if ((dirty & 0x18000210L) != 0L) {
      this.meetingsSection.root.setVisibility(meetingsSectionVisibility);
    }
    // The network arrow and section both come from bit 7 alone.
    if ((dirty & 0x18000080L) != 0L)
    {
      BindingAdapters.setEndDrawable(this.developerText, networkArrow);
      this.networkSection.root.setVisibility(networkSectionVisibility);
    }
    // The user-interface arrow on callText and the section visibility both come from bit 21.
    if ((0x18200000L & dirty) != 0L)
    {
      BindingAdapters.setEndDrawable(this.callText, userInterfaceArrow);
      this.userInterfaceSection.root.setVisibility(userInterfaceSectionVisibility);
    }
    // Bit 22 (turnOnVfsClickListener) or bit 28. The listener is passed into the security
    // section rather than set on a view here.
    if ((0x10400000L & dirty) != 0L) {
      this.securitySection.setTurnOnVfsClickListener(turnOnVfsListener);
    }
    // The tunnel header, arrow and section use bits 8, 17 and their union respectively.
    if ((dirty & 0x18000100L) != 0L) {
      this.advancedRowText.setVisibility(tunnelHeaderVisibility);
    }
    if ((dirty & 0x18020000L) != 0L) {
      BindingAdapters.setEndDrawable(this.advancedRowText, tunnelArrow);
    }
    if ((dirty & 0x18020100L) != 0L) {
      this.tunnelSection.root.setVisibility(tunnelSectionVisibility);
    }
    // The security arrow on backText and the security section visibility both come from bit 1.
    if ((dirty & 0x18000002L) != 0L)
    {
      BindingAdapters.setEndDrawable(this.backText, securityArrow);
      this.securitySection.root.setVisibility(securitySectionVisibility);
    }
    // The included bindings run after this object has pushed state and listeners into them, so
    // they bind from the values just set. This happens on every call, even when none of this
    // object's bits was dirty.
    this.userInterfaceSection.executePendingBindings();
    this.header.executePendingBindings();
    this.chatSection.executePendingBindings();
    this.contactsSection.executePendingBindings();
    this.meetingsSection.executePendingBindings();
    this.networkSection.executePendingBindings();
    this.securitySection.executePendingBindings();
    this.tunnelSection.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    // This object's own flags are checked under the lock. The included sections are asked
    // afterwards without holding it, and the first true answer ends the search.
    synchronized (this)
    {
      if ((this.dirtyFlags != 0L) || (this.dirtyFlagsExtra != 0L)) {
        return true;
      }
    }
    if (this.userInterfaceSection.hasPendingBindings()) {
      return true;
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.chatSection.hasPendingBindings()) {
      return true;
    }
    if (this.contactsSection.hasPendingBindings()) {
      return true;
    }
    if (this.meetingsSection.hasPendingBindings()) {
      return true;
    }
    if (this.networkSection.hasPendingBindings()) {
      return true;
    }
    if (this.securitySection.hasPendingBindings()) {
      return true;
    }
    if (this.tunnelSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // This replaces rather than ORs, dropping other pending bits; nothing is lost because bit 28
      // is part of every guard mask in executeBindings.
      this.dirtyFlags = 268435456L;
      this.dirtyFlagsExtra = 0L;
    }
    // The included sections are invalidated too, so the executePendingBindings calls at the end of
    // the next pass redo all of their views.
    this.userInterfaceSection.invalidateAll();
    this.header.invalidateAll();
    this.chatSection.invalidateAll();
    this.contactsSection.invalidateAll();
    this.meetingsSection.invalidateAll();
    this.networkSection.invalidateAll();
    this.securitySection.invalidateAll();
    this.tunnelSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean bool = true;
    // Field id n maps to dirty bit 1<<n; for example, id 11 sets 2048, the contacts expanded
    // group. Only change id 0 marks anything. Any other change id returns false, and an unknown
    // field id also returns false without touching the flags.
    switch (paramInt1)
    {
    case 0: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 1L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 1: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 2: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 4L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    // Ids 3, 10, 12, 14, 15, 16, 18 and 20 carry included section bindings rather than LiveData.
    // Their bits are not tested by any guard in executeBindings, but they make hasPendingBindings
    // report true until the next pass clears them.
    case 3: 
    {
      PreferenceRowHolder contactsBinding = (PreferenceRowHolder)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 8L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 4: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 16L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 5: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 32L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 6: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 64L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 7: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 128L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 8: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 256L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 9: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 512L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 10: 
    {
      VfsSettingsBinding securityBinding = (VfsSettingsBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 1024L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 11: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 2048L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 12: 
    {
      SpinnerBinding meetingsBinding = (SpinnerBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 4096L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 13: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 8192L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 14: 
    {
      SettingsRowBindingBase userInterfaceBinding = (SettingsRowBindingBase)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 16384L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 15: 
    {
      SettingsBindingBase callsBinding = (SettingsBindingBase)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 32768L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 16: 
    {
      AccountFormBinding2 tunnelBinding = (AccountFormBinding2)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 65536L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 17: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 131072L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 18: 
    {
      CallSettingsSwitchesBindingImpl chatBinding = (CallSettingsSwitchesBindingImpl)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 262144L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 19: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 524288L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 20: 
    {
      SettingsRowsBinding networkBinding = (SettingsRowsBinding)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 1048576L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    case 21: 
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 2097152L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    }
    default: 
      return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramX_2)
  {
    // The superclass records the owner first, and the same owner is then forwarded to each
    // included section.
    super.setLifecycleOwner(paramX_2);
    this.userInterfaceSection.setLifecycleOwner(paramX_2);
    this.header.setLifecycleOwner(paramX_2);
    this.chatSection.setLifecycleOwner(paramX_2);
    this.contactsSection.setLifecycleOwner(paramX_2);
    this.meetingsSection.setLifecycleOwner(paramX_2);
    this.networkSection.setLifecycleOwner(paramX_2);
    this.securitySection.setLifecycleOwner(paramX_2);
    this.tunnelSection.setLifecycleOwner(paramX_2);
  }

  @Override
  public void setAdvancedCallSettingsClickListener(View.OnClickListener paramOnClickListener)
  {
    // Stores the listener, marks bit 23 and notifies property 5, the id setVariable maps to this
    // setter. executeBindings then hands the listener to the included header binding.
    this.advancedCallSettingsClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 8388608L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void setAdvancedSettingsClickListener(View.OnClickListener paramOnClickListener)
  {
    // Bit 24 and property 6; on the next pass the listener is set on titleText.
    this.advancedSettingsClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 16777216L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setBackClickListener(View.OnClickListener paramOnClickListener)
  {
    // Bit 25 and property 12; on the next pass the listener is set on iconView.
    this.backClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 33554432L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void setDeveloperSettingsClickListener(View.OnClickListener paramOnClickListener)
  {
    // Bit 26 and property 40; on the next pass the listener is set on advancedCallText.
    this.developerSettingsClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 67108864L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public void setTurnOnVfsClickListener(View.OnClickListener paramOnClickListener)
  {
    // Bit 22 and property 171; on the next pass the listener is passed into the security section.
    this.turnOnVfsClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 4194304L;
    }
    notifyPropertyChanged(171);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Dispatches by variable id; each id matches the one its setter passes to
    // notifyPropertyChanged. A value of the wrong type throws ClassCastException, while null
    // passes the cast. An unknown id returns false and changes nothing.
    if (171 == paramInt) {
      setTurnOnVfsClickListener((View.OnClickListener)paramObject);
    } else if (5 == paramInt) {
      setAdvancedCallSettingsClickListener((View.OnClickListener)paramObject);
    } else if (6 == paramInt) {
      setAdvancedSettingsClickListener((View.OnClickListener)paramObject);
    } else if (12 == paramInt) {
      setBackClickListener((View.OnClickListener)paramObject);
    } else if (40 == paramInt) {
      setDeveloperSettingsClickListener((View.OnClickListener)paramObject);
    } else {
      if (176 != paramInt) {
        return false;
      }
      setSettings((VfsState)paramObject);
    }
    return true;
  }

  @Override
  public final void setSettings(VfsState paramVfsState)
  {
    // Bit 27 reruns every LiveData group, so each registration slot moves to this object's
    // LiveData (or null), and the object is handed to the included sections.
    this.settings = paramVfsState;
    synchronized (this)
    {
      this.dirtyFlags |= 134217728L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }
}
