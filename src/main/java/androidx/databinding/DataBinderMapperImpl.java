/*
 * Turns a bound layout's root view into its binding object, choosing the class by the root's tag
 * string, such as "layout/toast_0" or "layout-land/chat_list_fragment_0". Most cases build the
 * binding from the root view alone. A few bindings take their child views as constructor
 * arguments; those cases first collect the views with databinding.BindingUtils.mapBindings, build
 * the binding, then set its root tag and invalidate it. getLayoutId goes the other way, from a tag
 * to its layout id through LayoutResources.layoutIds. The lookups from several root views and from
 * binding ids to names always return null.
 */
package androidx.databinding;

import android.view.View;
import app.layout.LayoutResources;
import app.ui.binding.AccountSettingsBinding;
import app.ui.binding.AccountSettingsBinding4;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.PermissionsFragmentBindingImpl;
import app.ui.binding.PasswordSettingsBinding;
import app.ui.binding.MainFragmentBinding;
import app.ui.binding.MainActivityBinding3;
import app.ui.binding.MeetingHeaderBindingImpl;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.MeetingEditBinding;
import app.ui.binding.EventDetailsBinding2;
import app.ui.binding.MeetingParticipantBindingImpl;
import app.ui.binding.ScheduleMeetingBinding;
import app.ui.binding.MeetingStickyHeaderBindingImpl;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.CallActivityBinding2;
import app.ui.binding.CallEndedBinding;
import app.ui.binding.CallMediaStatsBinding;
import app.ui.binding.ConnectionStatusBinding;
import app.ui.binding.CallIncomingBinding;
import app.ui.binding.ParticipantItemBinding;
import app.ui.binding.CallOutgoingBinding;
import app.ui.binding.CopyTextBinding;
import app.ui.binding.NumpadBinding2;
import app.ui.binding.CallControlsBinding5;
import app.ui.binding.ConferenceSettingsBinding;
import app.ui.binding.AuthHeaderBinding;
import app.ui.binding.AuthLayoutBinding;
import app.ui.binding.ChatRoomDetailsBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.ContactItemCompactBindingImpl;
import app.ui.binding.ContactSecurityBindingImpl;
import app.ui.binding.ListItemBinding7;
import app.ui.binding.ActionsBinding;
import app.ui.binding.ContactStickyHeaderBindingImpl;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceListFragmentBindingImpl;
import app.ui.binding.HomeMenuBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MainActivityNotificationTopBarBinding;
import app.ui.binding.MainMenuBindingImpl;
import app.ui.binding.ContactActionsBinding;
import app.ui.binding.ContactDetailBinding3;
import app.ui.binding.ContactDetailBinding4;
import app.ui.binding.ContactItemBindingImpl;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.ContactItemBinding4;
import app.ui.binding.ContactItemBinding6;
import app.ui.binding.ContactsFragmentBinding;
import app.ui.binding.ContactItemBinding2;
import app.ui.binding.ConversationOptionsBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.MainFragmentBinding2;
import app.ui.binding.MainSearchBinding;
import app.ui.binding.NotificationDrawerBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginBindingImpl2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.OnboardingBinding3;
import app.ui.binding.PermissionRequestBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.RecordingDetailBinding;
import app.ui.binding.RoomInfoBinding;
import app.ui.binding.RoomInfoBinding2;
import app.ui.binding.StaffDetailBinding;
import databinding.FragmentBottomSheetBinding;
import app.ui.binding.AccountSettingsBinding3;
import app.ui.binding.AdvancedCallSettingsBindingImpl;
import app.ui.binding.AdvancedCallsSettingsBinding;
import app.ui.binding.CallSettingsBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.ToggleSettingsBinding;
import app.ui.binding.CallControlsBinding3;
import app.ui.binding.CallSettingsSwitchesBindingImpl;
import app.ui.binding.PreferenceRowHolderImpl;
import app.ui.binding.SettingsBinding3;
import app.ui.binding.SettingsCategoriesBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.SettingsRowsBinding;
import app.ui.binding.SpinnerItemBinding;
import app.ui.binding.VfsSettingsBindingImpl;

/**
 * Maps a layout to its binding class by the tag of the layout's root, as the binding compiler
 * writes it; the tags and layout ids are those of LayoutResources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The choice rests on the tag alone; layoutId is read only for the error text, so a view whose
     * tag and id disagree gets the tag's binding. Each folder variant needs its own case:
     * "layout-land/call_ended_fragment_0" has one, while a "layout-sw600dp/call_ended_fragment_0"
     * tag would reach the default and throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root with no tag stops here with its own message; without this check, tag.toString()
        // below would throw a NullPointerException instead.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A switch on a String compares by content, so the tag must match a case exactly,
        // including the folder prefix and the trailing _0.
        switch (tag.toString()) {
            // Grouped cases fall through to one return, so the default and sw600dp landing layouts
            // share LoginBindingImpl.
            case "layout/assistant_landing_fragment_0":
            case "layout-sw600dp/assistant_landing_fragment_0":
                return new LoginBindingImpl(view);
            // The permissions screen is grouped the same way and shares PermissionRequestBinding
            // across both folders.
            case "layout/assistant_permissions_fragment_0":
            case "layout-sw600dp/assistant_permissions_fragment_0":
                return new PermissionRequestBinding(view);
            // The confirm-SMS-code and register layouts follow the same pattern. Both variants of
            // each share one class, LoginFormBinding and LoginBindingImpl2 respectively.
            case "layout/assistant_register_confirm_sms_code_fragment_0":
            case "layout-sw600dp/assistant_register_confirm_sms_code_fragment_0":
                return new LoginFormBinding(view);
            case "layout/assistant_register_fragment_0":
            case "layout-sw600dp/assistant_register_fragment_0":
                return new LoginBindingImpl2(view);
            // The third-party account warning is not grouped: the default layout gets
            // AuthHeaderBinding and the sw600dp one gets AuthLayoutBinding, so changing one
            // variant's binding leaves the other as it is.
            case "layout/assistant_third_party_sip_account_warning_fragment_0":
                return new AuthHeaderBinding(view);
            case "layout-sw600dp/assistant_third_party_sip_account_warning_fragment_0":
                return new AuthLayoutBinding(view);
            // The third-party login layout splits the same way, with ChatRoomDetailsBinding for
            // the default folder and EditFormBinding for sw600dp.
            case "layout/assistant_third_party_sip_account_login_fragment_0":
                return new ChatRoomDetailsBinding(view);
            case "layout-sw600dp/assistant_third_party_sip_account_login_fragment_0":
                return new EditFormBinding(view);
            // The bottom navigation bar has a case for the default folder only.
            case "layout/bottom_nav_bar_0":
                return new HomeMenuBinding(view);
            case "layout/call_activity_0": {
                // The array is filled from the root using the INCLUDES and VIEWS_WITH_IDS tables
                // of CallActivityBinding2, and indexes 1 to 3 are cast to the constructor's types.
                // Each table and these casts must agree on which view sits at each index, or a
                // ClassCastException follows. Index 0 is not read, since the root goes in as view.
                Object[] views = databinding.BindingUtils.mapBindings(view, 4, CallActivityBinding2.INCLUDES, CallActivityBinding2.VIEWS_WITH_IDS);
                // This binding's constructor takes the views, so the mapper does what the others'
                // constructors do: tag the root and ask for a first full pass.
                CallActivityBinding2 binding = new CallActivityBinding2(component, view, (androidx.fragment.app.FragmentContainerView) views[3],
                        (ListItemBinding7) views[2], (android.widget.LinearLayout) views[1]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // The other-calls top bar gets ListItemBinding7, the same class call_activity receives
            // at index 2.
            case "layout/call_activity_other_calls_top_bar_0":
                return new ListItemBinding7(view);
            // Call-ended actions and encryption info are each built from the root alone.
            case "layout/call_ended_actions_0":
                return new ConnectionStatusBinding(view);
            // Default and landscape call-ended layouts share one construction, so both must put
            // the same view types at indexes 1 to 6. This binding's includes table is
            // includedLayouts, and no ids table is passed.
            case "layout/call_ended_fragment_0":
            case "layout-land/call_ended_fragment_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 7, CallEndedBinding.includedLayouts, null);
                // views[5] is cast to ContactSecurityBindingImpl, the class contact_avatar_huge_0
                // gets further down. views[6] is an ImageGridBinding and views[4] a
                // CallStatsBindingBase, with text views at 1, 2 and 3.
                CallEndedBinding binding = new CallEndedBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) views[1],
                        (app.ui.binding.ContactSecurityBindingImpl) views[5], (app.ui.binding.ImageGridBinding) views[6],
                        (androidx.appcompat.widget.AppCompatTextView) views[2], (app.ui.binding.CallStatsBindingBase) views[4],
                        (androidx.appcompat.widget.AppCompatTextView) views[3]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case "layout/call_media_encryption_info_0":
                return new CallMediaStatsBinding(view);
            case "layout/call_incoming_actions_0":
                return new ParticipantItemBinding(view);
            // Incoming-call default and landscape layouts share the construction below, so both
            // must match its index casts.
            case "layout/call_incoming_fragment_0":
            case "layout-land/call_incoming_fragment_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 12, CallIncomingBinding.INCLUDES, CallIncomingBinding.VIEWS_WITH_IDS);
                // The 12 given to mapBindings is passed to the constructor as its third argument
                // too. views[8] is cast to ParticipantItemBinding, the class
                // call_incoming_actions_0 gets above, and views[10] to the app's
                // RoundCornersTextureView.
                CallIncomingBinding binding = new CallIncomingBinding(component, view, 12, (androidx.appcompat.widget.AppCompatTextView) views[1],
                        (app.ui.binding.ContactSecurityBindingImpl) views[7], (ParticipantItemBinding) views[8],
                        (androidx.appcompat.widget.AppCompatTextView) views[2], (androidx.appcompat.widget.AppCompatTextView) views[3],
                        (androidx.appcompat.widget.AppCompatTextView) views[4], (androidx.appcompat.widget.AppCompatTextView) views[5],
                        (org.linphone.ui.call.view.RoundCornersTextureView) views[10], (com.google.android.material.card.MaterialCardView) views[6]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Both numpad bottom sheet variants share NumpadBinding2.
            case "layout/call_numpad_bottom_sheet_0":
            case "layout-land/call_numpad_bottom_sheet_0":
                return new NumpadBinding2(view);
            // Each numpad digit layout has its own class: CopyTextBinding for the plain digit and
            // ActionItemBinding for the lettered one. The voicemail and plus digits are mapped
            // further down.
            case "layout/call_numpad_digit_0":
                return new CopyTextBinding(view);
            case "layout/call_numpad_digit_with_letters_0":
                return new ActionItemBinding(view);
            // From here on many classes are named by full package instead of by import; the lookup
            // works the same way.
            case "layout/call_active_fragment_0":
                return new app.ui.binding.ActiveCallBinding(view);
            case "layout/call_actions_bottom_sheet_0":
                return new app.ui.binding.CallActionsBinding(view);
            case "layout/call_media_encryption_stats_bottom_sheet_0":
                return new app.ui.binding.BottomSheetBinding(view);
            case "layout/dialog_zrtp_sas_validation_0":
                return new app.ui.binding.ZrtpSasDialogBinding(view);
            case "layout/call_conference_grid_fragment_0":
                return new app.ui.binding.ConferenceGridBinding(view);
            // call_conference_grid_cell_0 and call_conference_audio_only_cell_0 are separate cases
            // that both return CallControlsBinding6.
            case "layout/call_conference_grid_cell_0":
                return new app.ui.binding.CallControlsBinding6(view);
            case "layout/call_stats_bottom_sheet_0":
                return new app.ui.binding.BottomSheetBinding2(view);
            case "layout/call_actions_generic_0":
                return new app.ui.binding.CallControlsBinding4(view);
            // Outgoing-call default and landscape layouts share CallOutgoingBinding, and its
            // actions layout gets CallControlsBinding5.
            case "layout/call_outgoing_fragment_0":
            case "layout-land/call_outgoing_fragment_0":
                return new CallOutgoingBinding(view);
            case "layout/call_outgoing_actions_0":
                return new CallControlsBinding5(view);
            // contact_avatar_huge_0 gets ContactSecurityBindingImpl, the class the call-ended and
            // incoming layouts cast their included avatar to.
            case "layout/contact_avatar_huge_0":
                return new ContactSecurityBindingImpl(view);
            case "layout/call_conference_participants_list_fragment_0":
                return new app.ui.binding.ListFragmentBinding(view);
            case "layout/call_conference_participant_list_cell_0":
                return new app.ui.binding.ConferenceParticipantBinding(view);
            case "layout/calls_list_long_press_menu_0":
                return new app.ui.binding.CallControlsBinding8(view);
            case "layout/call_conference_actions_bottom_sheet_0":
                return new app.ui.binding.CallControlsBindingImpl(view);
            case "layout/call_conference_layout_bottom_sheet_0":
                return new app.ui.binding.ViewModeSelectorBinding(view);
            case "layout/call_conference_audio_only_cell_0":
                return new app.ui.binding.CallControlsBinding6(view);
            // This case builds no mapBindings array. The root itself is cast to ConstraintLayout,
            // so the layout's root must be one, and the list is looked up by the id
            // call_conference_audio_only_list. If that id is missing, the constructor receives
            // null.
            case "layout/call_conference_audio_only_fragment_0": {
                // This binding's constructor takes the views, so the mapper does what the others'
                // constructors do: tag the root and ask for a first full pass.
                app.ui.binding.GridListBindingImpl binding = new app.ui.binding.GridListBindingImpl(component, view,
                        (androidx.constraintlayout.widget.ConstraintLayout) view,
                        view.findViewById(org.linphone.R.id.call_conference_audio_only_list));
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case "layout/dialog_merge_calls_into_conference_0":
                return new app.ui.binding.CallActionsBinding2(view);
            // The active-speaker fragment's default and landscape layouts are separate cases with
            // different classes, ActiveCallBinding3 and ContactInfoBinding3.
            case "layout/call_conference_active_speaker_fragment_0":
                return new app.ui.binding.ActiveCallBinding3(view);
            case "layout-land/call_conference_active_speaker_fragment_0":
                return new app.ui.binding.ContactInfoBinding3(view);
            case "layout/call_conference_active_speaker_cell_0":
                return new app.ui.binding.CallFragmentBinding(view);
            case "layout/generic_add_participants_fragment_0":
                return new app.ui.binding.AddParticipantsBinding(view);
            // Each avatar size has its own class: ContactItemCompactBindingImpl for the regular
            // avatar, ContactItemBindingImpl for the big one and ContactDetailBinding3 for the
            // medium one.
            case "layout/contact_avatar_0":
                return new ContactItemCompactBindingImpl(view);
            case "layout/contact_avatar_big_0":
                return new ContactItemBindingImpl(view);
            case "layout/contact_avatar_medium_0":
                return new ContactDetailBinding3(view);
            case "layout/contact_favourite_list_cell_0":
                return new ContactItemBinding4(view);
            case "layout/contact_fragment_0":
                return new ContactDetailBinding4(view);
            // History list: the default folder gets HomeScreenBinding and the landscape folder
            // gets MainActivityBinding4.
            case "layout/history_list_fragment_0":
                return new app.ui.binding.HomeScreenBinding(view);
            case "layout-land/history_list_fragment_0":
                return new app.ui.binding.MainActivityBinding4(view);
            case "layout/history_list_popup_menu_0":
                return new app.ui.binding.HistoryClearBinding(view);
            case "layout/history_list_long_press_menu_0":
                return new app.ui.binding.ContactActionsBinding2(view);
            case "layout/calls_list_fragment_0":
                return new app.ui.binding.CallControlsBinding7(view);
            case "layout/call_transfer_fragment_0":
                return new app.ui.binding.StartCallNumpadBinding(view);
            case "layout/start_call_fragment_0":
                return new app.ui.binding.CallNumpadBottomSheetBindingImpl(view);
            case "layout/start_chat_fragment_0":
                return new app.ui.binding.GroupDetailsBinding(view);
            case "layout/chat_participant_list_cell_0":
                return new app.ui.binding.ClickTextBinding(view);
            // The start-call numpad sheet, together with the voicemail and plus digit layouts,
            // completes the numpad set begun with call_numpad_digit_0.
            case "layout/start_call_numpad_bottom_sheet_0":
                return new app.ui.binding.NumpadBinding3(view);
            case "layout/call_numpad_digit_with_voicemail_0":
                return new app.ui.binding.VoicemailIconBinding(view);
            case "layout/call_numpad_digit_with_plus_0":
                return new app.ui.binding.ContactItemBinding7(view);
            case "layout/history_fragment_0":
                return new app.ui.binding.ContactDetailsBinding2(view);
            case "layout/history_list_cell_0":
                return new app.ui.binding.ContactDetailBinding5(view);
            case "layout/chat_conversation_long_press_menu_0":
                return new ConversationOptionsBinding(view);
            case "layout/chat_list_cell_0":
                return new ContactItemBinding2(view);
            // Chat list: MainActivityBinding for the default folder and MainActivityBinding2 for
            // landscape, each its own case.
            case "layout/chat_list_fragment_0":
                return new MainActivityBinding(view);
            case "layout-land/chat_list_fragment_0":
                return new MainActivityBinding2(view);
            case "layout/contact_list_cell_0":
                return new ContactItemBinding6(view);
            // Contacts list: ContactsFragmentBinding for the default folder and
            // MainFragmentBinding2 for landscape.
            case "layout/contacts_list_fragment_0":
                return new ContactsFragmentBinding(view);
            case "layout-land/contacts_list_fragment_0":
                return new MainFragmentBinding2(view);
            // Contact creation and editing: ProfileEditBinding2 for the default folder and
            // ImageEditBinding for landscape.
            case "layout/contact_new_or_edit_fragment_0":
                return new app.ui.binding.ProfileEditBinding2(view);
            case "layout-land/contact_new_or_edit_fragment_0":
                return new app.ui.binding.ImageEditBinding(view);
            case "layout/contact_invite_row_0":
                return new app.ui.binding.InvitationBinding(view);
            case "layout/chat_info_participant_list_cell_0":
                return new app.ui.binding.ContactInfoItemBinding(view);
            case "layout/chat_participant_admin_popup_menu_0":
                return new app.ui.binding.ParticipantMenuBinding2(view);
            case "layout/address_selected_list_cell_0":
                return new app.ui.binding.ContactItemBinding9(view);
            case "layout/contact_selected_chip_0":
                return new app.ui.binding.ContactCardBinding(view);
            case "layout/dialog_checkbox_confirm_0":
                return new app.ui.binding.ContactCheckBinding(view);
            case "layout/call_list_cell_0":
                return new app.ui.binding.ContactRowBinding3(view);
            case "layout/generic_address_picker_conversation_list_cell_0":
                return new app.ui.binding.ContactBinding(view);
            case "layout/generic_address_picker_contact_list_cell_0":
                return new app.ui.binding.ContactAvatarBinding(view);
            case "layout/contact_search_fragment_0":
                return new app.ui.binding.ContactSearchBinding(view);
            case "layout/searchable_list_fragment_0":
                return new app.ui.binding.ProfileEditBinding(view);
            case "layout/contact_number_or_address_long_press_menu_0":
                return new ContactActionsBinding(view);
            case "layout/device_list_cell_0":
                return new DeviceItemBinding(view);
            // Both device list variants share DeviceListFragmentBindingImpl.
            case "layout/device_list_fragment_0":
            case "layout-land/device_list_fragment_0":
                return new DeviceListFragmentBindingImpl(view);
            case "layout/drawer_menu_0":
                return new MainMenuBindingImpl(view);
            // FragmentBottomSheetBinding is the one class here imported from the databinding
            // package rather than from app.ui.binding.
            case "layout/fragment_bottom_sheet_0":
                return new FragmentBottomSheetBinding(view);
            case "layout/empty_fragment_0":
                return new app.ui.binding.PlaceholderBinding(view);
            case "layout/generic_address_picker_list_decoration_0":
                return new app.ui.binding.TextOnlyBinding(view);
            case "layout/drawer_shortcuts_list_cell_0":
                return new app.ui.binding.IconTextBinding(view);
            case "layout/meetings_list_long_press_menu_0":
                return new app.ui.binding.DeleteButtonBinding(view);
            case "layout/account_profile_device_list_cell_0":
                return new app.ui.binding.ItemInfoBinding2(view);
            case "layout/settings_contacts_carddav_ldap_list_cell_0":
                return new app.ui.binding.CollapsibleItemBinding(view);
            case "layout/account_popup_menu_0":
                return new app.ui.binding.ProfileManageBinding(view);
            case "layout/dialog_number_address_list_cell_0":
                return new app.ui.binding.SelectableItemBinding2(view);
            case "layout/dialog_delete_meeting_0":
                return new app.ui.binding.ActionButtonsBinding(view);
            case "layout/dialog_cancel_meeting_0":
                return new app.ui.binding.ItemActionsBinding(view);
            case "layout/dialog_open_export_file_0":
                return new app.ui.binding.ButtonBarBinding(view);
            case "layout/dialog_contact_trust_process_0":
                return new app.ui.binding.BannerBinding(view);
            case "layout/toast_0":
                return new app.ui.binding.CardItemBinding(view);
            case "layout/contacts_list_filter_popup_menu_0":
                return new app.ui.binding.CallOptionsBinding(view);
            case "layout/contact_new_or_edit_cell_0":
                return new app.ui.binding.TextInputBinding(view);
            case "layout/contacts_list_long_press_menu_0":
                return new app.ui.binding.MessageActionsBinding2(view);
            case "layout/dialog_delete_contact_0":
                return new app.ui.binding.OptionsBinding(view);
            case "layout/dialog_cancel_contact_changes_0":
                return new app.ui.binding.ActionsBinding2(view);
            case "layout/dialog_contact_confirm_trust_call_0":
                return new app.ui.binding.ListItemActionsBinding(view);
            case "layout/dialog_update_available_0":
                return new app.ui.binding.ItemContactBinding(view);
            case "layout/dialog_assistant_accept_conditions_and_policy_0":
                return new app.ui.binding.ActionButtonsBinding3(view);
            case "layout/dialog_open_plain_text_0":
                return new app.ui.binding.PickerOptionsBinding(view);
            case "layout/call_audio_devices_bottom_sheet_0":
                return new app.ui.binding.ItemsListBinding(view);
            case "layout/dialog_pick_number_or_address_0":
                return new app.ui.binding.ContactCardBinding2(view);
            case "layout/dialog_manage_account_international_prefix_help_0":
                return new app.ui.binding.ContactRowBinding5(view);
            case "layout/dialog_assistant_create_account_confirm_phone_number_0":
                return new app.ui.binding.ContactItemBinding8(view);
            // main_activity_0 maps to NotificationDrawerBinding. The notification top bar has one
            // variant, and the main top bar's two variants share MainSearchBinding.
            case "layout/main_activity_0":
                return new NotificationDrawerBinding(view);
            case "layout/main_activity_notification_top_bar_0":
                return new MainActivityNotificationTopBarBinding(view);
            case "layout/main_activity_top_bar_0":
            case "layout-land/main_activity_top_bar_0":
                return new MainSearchBinding(view);
            case "layout/operation_in_progress_0":
                return new ProgressIndicatorBinding(view);
            // Meetings list: MainFragmentBinding for the default folder and MainActivityBinding3
            // for landscape.
            case "layout/meetings_list_fragment_0":
                return new MainFragmentBinding(view);
            case "layout-land/meetings_list_fragment_0":
                return new MainActivityBinding3(view);
            case "layout/meeting_list_cell_0":
                return new app.ui.binding.RecordingItemBinding(view);
            case "layout/meeting_list_today_indicator_0":
                return new MeetingHeaderBindingImpl(view);
            case "layout/meetings_list_decoration_0":
                return new MeetingStickyHeaderBindingImpl(view);
            case "layout/meeting_edit_fragment_0":
                return new MeetingEditBinding(view);
            case "layout/meeting_fragment_0":
                return new ChatRoomBinding(view);
            case "layout/meeting_popup_menu_0":
                return new EventDetailsBinding2(view);
            case "layout/meeting_schedule_fragment_0":
                return new ScheduleMeetingBinding(view);
            // The schedule participant cell and the meeting participant cell share
            // MeetingParticipantBindingImpl through grouped cases.
            case "layout/meeting_schedule_participant_list_cell_0":
            case "layout/meeting_participant_list_cell_0":
                return new MeetingParticipantBindingImpl(view);
            case "layout/single_sign_on_fragment_0":
                return new ProfileBinding(view);
            case "layout/recording_list_cell_0":
                return new ItemBinding(view);
            case "layout/recording_player_fragment_0":
                return new RecordingDetailBinding(view);
            case "layout/recordings_list_decoration_0":
                return new ContactStickyHeaderBindingImpl(view);
            case "layout/recordings_list_fragment_0":
                return new ListScreenBinding(view);
            case "layout/recordings_list_long_press_menu_0":
                return new ActionsBinding(view);
            case "layout/staff_list_cell_0":
                return new StaffDetailBinding(view);
            case "layout/staff_list_fragment_0":
                return new RoomInfoBinding(view);
            case "layout-land/staff_list_fragment_0":
                return new RoomInfoBinding2(view);
            // Each settings layout below has one case, for the default folder only.
            case "layout/settings_fragment_0":
                return new SettingsCategoriesBinding(view);
            case "layout/settings_security_0":
                return new VfsSettingsBindingImpl(view);
            case "layout/settings_calls_0":
                return new AdvancedCallSettingsBindingImpl(view);
            case "layout/settings_chat_0":
                return new CallSettingsSwitchesBindingImpl(view);
            case "layout/settings_contacts_0":
                return new PreferenceRowHolderImpl(view);
            case "layout/settings_meetings_0":
                return new SpinnerItemBinding(view);
            case "layout/settings_network_0":
                return new SettingsRowsBinding(view);
            case "layout/settings_user_interface_0":
                return new SettingsItemBinding(view);
            case "layout/settings_tunnel_0":
                return new CallControlsBinding3(view);
            // The advanced calls fragment gets its own class, and so do its early media and auto
            // answer parts.
            case "layout/settings_advanced_calls_fragment_0":
                return new AdvancedCallsSettingsBinding(view);
            case "layout/settings_advanced_calls_early_media_0":
                return new ToggleSettingsBinding(view);
            case "layout/settings_advanced_calls_auto_answer_0":
                return new CallSettingsBinding(view);
            case "layout/settings_codec_list_cell_0":
                return new SwitchRowBinding(view);
            case "layout/help_fragment_0":
                return new SettingsBinding3(view);
            case "layout/help_debug_fragment_0":
                return new app.ui.binding.OperationInProgressBinding(view);
            case "layout/account_profile_fragment_0":
                return new AccountSettingsBinding3(view);
            // account_settings_fragment_0, account_nat_policy_settings_0 and
            // account_advanced_settings_0 are the screen and two parts named in
            // AccountSettingsViewModel's doc. They get AccountSettingsBinding4,
            // SwitchSettingsBinding and AccountSettingsBinding respectively.
            case "layout/account_settings_fragment_0":
                return new AccountSettingsBinding4(view);
            case "layout/account_nat_policy_settings_0":
                return new SwitchSettingsBinding(view);
            case "layout/account_advanced_settings_0":
                return new AccountSettingsBinding(view);
            // The two password dialogs are separate layouts: ContactFormBinding for the one after
            // a registration failure, PasswordSettingsBinding for the other.
            case "layout/dialog_update_account_password_after_register_failure_0":
                return new app.ui.binding.ContactFormBinding(view);
            case "layout/dialog_update_account_password_0":
                return new PasswordSettingsBinding(view);
            case "layout/settings_contacts_ldap_0":
                return new SettingsFormBinding(view);
            case "layout/settings_contacts_carddav_0":
                return new PermissionsFragmentBindingImpl(view);
            case "layout/settings_developer_fragment_0":
                return new ConferenceSettingsBinding(view);
            case "layout/settings_advanced_fragment_0":
                return new SettingsFragmentBinding(view);
            // Welcome screen: the default and sw600dp variants share OnboardingBinding2, and
            // landscape gets OnboardingBinding3.
            case "layout/welcome_activity_0":
            case "layout-sw600dp/welcome_activity_0":
                return new OnboardingBinding2(view);
            case "layout-land/welcome_activity_0":
                return new OnboardingBinding3(view);
            // The chat conversation screen and each of its areas get their own class.
            case "layout/chat_conversation_fragment_0":
                return new app.ui.binding.ChatConversationBinding(view);
            case "layout/chat_conversation_send_area_0":
                return new app.ui.binding.ChatConversationBinding2(view);
            case "layout/chat_conversation_reply_area_0":
                return new app.ui.binding.ChatConversationReplyAreaBindingImpl(view);
            case "layout/chat_conversation_attachments_area_0":
                return new app.ui.binding.TagListBinding(view);
            case "layout/chat_conversation_attachments_area_cell_0":
                return new app.ui.binding.ListItemBinding2(view);
            case "layout/chat_conversation_file_pickers_0":
                return new app.ui.binding.AttachmentOptionsBinding(view);
            case "layout/chat_conversation_participants_area_0":
                return new app.ui.binding.ProfileSectionBinding(view);
            case "layout/chat_conversation_record_voice_message_area_0":
                return new app.ui.binding.MediaItemBinding3(view);
            case "layout/chat_conversation_e2e_encrypted_first_event_0":
                return new app.ui.binding.ListItemBinding5(view);
            case "layout/chat_conversation_send_area_disabled_unsecured_warning_0":
                return new app.ui.binding.CallStatsItemBinding(view);
            case "layout/chat_message_bottom_sheet_0":
                return new app.ui.binding.BottomSheetHandleBinding(view);
            case "layout/chat_bubble_long_press_menu_0":
                return new app.ui.binding.ChatMessageLongPressBinding(view);
            case "layout/chat_emoji_reaction_picker_0":
                return new app.ui.binding.EmojiPickerBinding(view);
            case "layout/chat_bubble_emoji_picker_bottom_sheet_0":
                return new app.ui.binding.EmojiPickerBindingImpl(view);
            // Incoming and outgoing chat bubbles share ChatMessageItemBinding through grouped
            // cases.
            case "layout/chat_bubble_incoming_0":
            case "layout/chat_bubble_outgoing_0":
                return new app.ui.binding.ChatMessageItemBinding(view);
            case "layout/chat_bubble_content_grid_cell_0":
                return new app.ui.binding.ChatBubbleBinding(view);
            case "layout/chat_bubble_media_grid_cell_0":
                return new app.ui.binding.FileGridCellBinding(view);
            case "layout/chat_shared_media_grid_cell_0":
                return new app.ui.binding.ItemActionsBinding3(view);
            case "layout/chat_bubble_file_grid_cell_0":
                return new app.ui.binding.CallActionBinding(view);
            case "layout/chat_bubble_single_file_content_0":
                return new app.ui.binding.PlaybackControlsBinding(view);
            case "layout/chat_bubble_voice_record_content_0":
                return new app.ui.binding.CallItemBinding(view);
            case "layout/chat_bubble_single_media_content_0":
                return new app.ui.binding.MediaItemBinding(view);
            case "layout/file_media_viewer_activity_0":
                return new app.ui.binding.FileViewerBinding(view);
            case "layout/file_media_viewer_child_fragment_0":
                return new app.ui.binding.FileViewerBinding2(view);
            case "layout/chat_conversation_popup_menu_0":
                return new app.ui.binding.ContactInfoBinding2(view);
            case "layout/chat_ephemeral_lifetime_fragment_0":
                return new app.ui.binding.ExpirationOptionsBinding(view);
            case "layout/chat_info_fragment_0":
                return new app.ui.binding.ConversationInfoFragmentBinding(view);
            // assistant_activity passes no includes table, only ContainerBinding.sViewsWithIds.
            // Indexes 1 and 2 become the fragment container and the LinearLayout.
            case "layout/assistant_activity_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 3, null, app.ui.binding.ContainerBinding.sViewsWithIds);
                app.ui.binding.ContainerBinding binding = new app.ui.binding.ContainerBinding(component, view,
                        (androidx.fragment.app.FragmentContainerView) views[1], (android.widget.LinearLayout) views[2]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // icon_label_tile reads indexes 4, 1 and 5 in the constructor's order rather than the
            // array's; its table is VoicemailBinding.sViewIdsToBinders.
            case "layout/icon_label_tile_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 6, null, app.ui.binding.VoicemailBinding.sViewIdsToBinders);
                app.ui.binding.VoicemailBinding binding = new app.ui.binding.VoicemailBinding(component, view,
                        (android.widget.ImageView) views[4], (android.widget.ImageView) views[1],
                        (androidx.appcompat.widget.AppCompatTextView) views[5]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case "layout/dialog_call_confirm_transfer_0":
                return new app.ui.binding.CardActionsBinding(view);
            // views[5] goes in as a plain View, so any view type fits that slot. The other six
            // indexes are cast to specific types, among them the floating action button at 4 and
            // the RecyclerView at 6.
            case "layout/call_active_conference_fragment_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 8, null, app.ui.binding.CallControlsBinding.viewsWithIds);
                app.ui.binding.CallControlsBinding binding = new app.ui.binding.CallControlsBinding(component, view,
                        (com.google.android.material.floatingactionbutton.FloatingActionButton) views[4], (android.widget.ImageView) views[1],
                        (View) views[5], (org.linphone.ui.call.view.RoundCornersTextureView) views[7],
                        (androidx.recyclerview.widget.RecyclerView) views[6], (android.widget.ImageView) views[3],
                        (androidx.appcompat.widget.AppCompatTextView) views[2]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case "layout/dialog_kick_from_conference_0":
                return new app.ui.binding.ItemCallActionsBinding(view);
            case "layout/contact_action_list_cell_0":
                return new app.ui.binding.ContactDetailBinding2(view);
            case "layout/dialog_two_contacts_0":
                return new app.ui.binding.ParticipantDetailsBinding(view);
            // call_video_preview reads two views: an ImageView at 1 and a RoundCornersTextureView
            // at 2.
            case "layout/call_video_preview_0": {
                // As for call_activity: the constructor takes the views.
                Object[] views = databinding.BindingUtils.mapBindings(view, 4, null, app.ui.binding.CallViewBinding.sViewsWithIds);
                app.ui.binding.CallViewBinding binding = new app.ui.binding.CallViewBinding(component, view,
                        (android.widget.ImageView) views[1], (org.linphone.ui.call.view.RoundCornersTextureView) views[2]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case "layout/dialog_set_or_edit_group_subject_0":
                return new app.ui.binding.EditFieldBinding(view);
            case "layout/dialog_confirm_two_buttons_0":
                return new app.ui.binding.ChatMessageBinding4(view);
            case "layout/dialog_confirm_styled_message_0":
                return new app.ui.binding.ChatVoiceBinding(view);
            case "layout/dialog_confirm_two_texts_0":
                return new app.ui.binding.MessageActionsBinding(view);
            case "layout/header_with_two_buttons_0":
                return new app.ui.binding.ButtonPairBinding(view);
            case "layout/chat_bubble_meeting_invite_content_0":
                return new app.ui.binding.EventItemBinding(view);
            case "layout/image_card_0":
                return new app.ui.binding.ImageCardBinding(view);
            case "layout/icon_title_badge_row_0":
                return new app.ui.binding.ItemInfoBinding(view);
            // Tags with no case end here. The message names both layoutId and the tag, so an
            // unmatched variant shows which pair failed.
            default:
                throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
    }

    /**
     * Always null: this mapper builds no binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one missing from LayoutResources.layoutIds, gives 0. A found value is
        // cast to Integer and unboxed, so the map must hold Integer values.
        Object layoutId = tag == null ? null : LayoutResources.layoutIds.get(tag);
        return layoutId == null ? 0 : (Integer) layoutId;
    }

    /**
     * Always null, so this mapper turns no binding id into a name.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
