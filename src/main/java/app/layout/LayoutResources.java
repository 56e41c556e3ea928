/*
 * Builds a single static lookup table from layout tag strings to integer layout resource ids. The
 * table is filled once, by the static initializer, when the class is first initialized, and is
 * read afterwards through the public field. Each tag names a layout and the folder it lives in,
 * and may be "layout", "layout-land" or "layout-sw600dp". When one layout appears in several
 * folders, every folder's tag is stored as a separate key with the same id. A lookup therefore
 * needs the full tag string, including folder and suffix. The map does not fall back from one
 * folder's tag to another's.
 */
package app.layout;

import java.util.HashMap;

/**
 * The class is abstract and has only static members, so all its state is the one map. The map is a
 * raw HashMap, so get returns Object, and a caller must cast the result to Integer before
 * unboxing. Every stored value comes from Integer.valueOf and is never null. A null from get
 * therefore always means the tag is not a key. Unboxing that null to int throws
 * NullPointerException.
 */
public abstract class LayoutResources {
  // Layout tag ("folder/name_0") to layout resource id
  public static final HashMap layoutIds = new HashMap(237);

  static {
    // The static block runs once, under the JVM's class-initialization lock, before any other
    // thread can see the class. The map's initial capacity of 237 equals the number of put calls
    // in this block. HashMap rounds that capacity up to a 256-slot table. At the default 0.75 load
    // factor, that table holds 192 entries before it doubles to 512 slots. If entries are added or
    // removed here, the capacity and the put count no longer match, but lookups still work.
    layoutIds.put("layout/account_advanced_settings_0", Integer.valueOf(2131558428));
    layoutIds.put("layout/account_list_cell_0", Integer.valueOf(2131558429));
    layoutIds.put("layout/account_nat_policy_settings_0", Integer.valueOf(2131558430));
    layoutIds.put("layout/account_popup_menu_0", Integer.valueOf(2131558431));
    layoutIds.put("layout/account_profile_device_list_cell_0", Integer.valueOf(2131558432));
    layoutIds.put("layout/account_profile_fragment_0", Integer.valueOf(2131558433));
    layoutIds.put("layout/account_profile_secure_mode_fragment_0", Integer.valueOf(2131558434));
    layoutIds.put("layout/account_settings_fragment_0", Integer.valueOf(2131558435));
    layoutIds.put("layout/address_selected_list_cell_0", Integer.valueOf(2131558436));
    layoutIds.put("layout/assistant_activity_0", Integer.valueOf(2131558437));
    // One Integer is boxed into a local and then stored under two keys, so both keys map to the
    // same object. For example, get("layout/assistant_landing_fragment_0") and
    // get("layout-sw600dp/assistant_landing_fragment_0") both return 2131558439. If only one key
    // is changed to a new id, the two folder variants stop resolving to the same resource.
    Integer valueOf = Integer.valueOf(2131558439);
    layoutIds.put("layout/assistant_landing_fragment_0", valueOf);
    // Keys are matched exactly, by String.equals, so case and the "_0" suffix must agree. Any
    // folder prefix other than the three used here, such as "layout-sw720dp", yields null even
    // when a "layout/" key exists for the same name.
    layoutIds.put("layout-sw600dp/assistant_landing_fragment_0", valueOf);
    Integer valueOf2 = Integer.valueOf(2131558440);
    layoutIds.put("layout/assistant_permissions_fragment_0", valueOf2);
    layoutIds.put("layout-sw600dp/assistant_permissions_fragment_0", valueOf2);
    layoutIds.put("layout/assistant_qr_code_scanner_fragment_0", Integer.valueOf(2131558441));
    Integer valueOf3 = Integer.valueOf(2131558442);
    layoutIds.put("layout/assistant_register_confirm_sms_code_fragment_0", valueOf3);
    layoutIds.put("layout-sw600dp/assistant_register_confirm_sms_code_fragment_0", valueOf3);
    Integer valueOf4 = Integer.valueOf(2131558443);
    layoutIds.put("layout/assistant_register_fragment_0", valueOf4);
    layoutIds.put("layout-sw600dp/assistant_register_fragment_0", valueOf4);
    Integer valueOf5 = Integer.valueOf(2131558444);
    // Here the folder variant is put before the base "layout/" key, the reverse of the order a few
    // lines above. The order of puts for distinct keys does not change any lookup result. HashMap
    // iteration order does not follow insertion order, so code that walks entrySet must not rely
    // on the order of this block.
    layoutIds.put("layout-sw600dp/assistant_third_party_sip_account_login_fragment_0", valueOf5);
    layoutIds.put("layout/assistant_third_party_sip_account_login_fragment_0", valueOf5);
    Integer valueOf6 = Integer.valueOf(2131558445);
    layoutIds.put("layout-sw600dp/assistant_third_party_sip_account_warning_fragment_0", valueOf6);
    layoutIds.put("layout/assistant_third_party_sip_account_warning_fragment_0", valueOf6);
    Integer valueOf7 = Integer.valueOf(2131558446);
    // Landscape variants use the "layout-land/" prefix. They share the same boxed id as their base
    // key, through the local above.
    layoutIds.put("layout-land/bottom_nav_bar_0", valueOf7);
    layoutIds.put("layout/bottom_nav_bar_0", valueOf7);
    Integer valueOf8 = Integer.valueOf(2131558449);
    layoutIds.put("layout-land/call_actions_bottom_sheet_0", valueOf8);
    layoutIds.put("layout/call_actions_bottom_sheet_0", valueOf8);
    // Names that appear under a single folder get one key only. Looking up a landscape or sw600dp
    // tag for such a name, for example "layout-land/call_actions_generic_0", returns null, not the
    // base id.
    layoutIds.put("layout/call_actions_generic_0", Integer.valueOf(2131558450));
    layoutIds.put("layout/call_active_conference_fragment_0", Integer.valueOf(2131558451));
    Integer valueOf9 = Integer.valueOf(2131558452);
    layoutIds.put("layout/call_active_fragment_0", valueOf9);
    layoutIds.put("layout-land/call_active_fragment_0", valueOf9);
    layoutIds.put("layout/call_activity_0", Integer.valueOf(2131558453));
    layoutIds.put("layout/call_activity_other_calls_top_bar_0", Integer.valueOf(2131558454));
    layoutIds.put("layout/call_audio_device_list_cell_0", Integer.valueOf(2131558455));
    layoutIds.put("layout/call_audio_devices_bottom_sheet_0", Integer.valueOf(2131558456));
    Integer valueOf10 = Integer.valueOf(2131558457);
    layoutIds.put("layout/call_conference_actions_bottom_sheet_0", valueOf10);
    layoutIds.put("layout-land/call_conference_actions_bottom_sheet_0", valueOf10);
    layoutIds.put("layout/call_conference_active_speaker_cell_0", Integer.valueOf(2131558458));
    Integer valueOf11 = Integer.valueOf(2131558459);
    layoutIds.put("layout/call_conference_active_speaker_fragment_0", valueOf11);
    layoutIds.put("layout-land/call_conference_active_speaker_fragment_0", valueOf11);
    layoutIds.put("layout/call_conference_audio_only_cell_0", Integer.valueOf(2131558460));
    layoutIds.put("layout/call_conference_audio_only_fragment_0", Integer.valueOf(2131558461));
    layoutIds.put("layout/call_conference_grid_cell_0", Integer.valueOf(2131558462));
    layoutIds.put("layout/call_conference_grid_fragment_0", Integer.valueOf(2131558463));
    layoutIds.put("layout/call_conference_layout_bottom_sheet_0", Integer.valueOf(2131558464));
    layoutIds.put("layout/call_conference_participant_list_cell_0", Integer.valueOf(2131558465));
    layoutIds.put("layout/call_conference_participants_list_fragment_0", Integer.valueOf(2131558466));
    layoutIds.put("layout/call_conference_participants_list_popup_menu_0", Integer.valueOf(2131558467));
    layoutIds.put("layout/call_ended_actions_0", Integer.valueOf(2131558468));
    Integer valueOf12 = Integer.valueOf(2131558469);
    layoutIds.put("layout-land/call_ended_fragment_0", valueOf12);
    layoutIds.put("layout/call_ended_fragment_0", valueOf12);
    layoutIds.put("layout/call_incoming_actions_0", Integer.valueOf(2131558470));
    Integer valueOf13 = Integer.valueOf(2131558471);
    layoutIds.put("layout/call_incoming_fragment_0", valueOf13);
    layoutIds.put("layout-land/call_incoming_fragment_0", valueOf13);
    layoutIds.put("layout/call_list_cell_0", Integer.valueOf(2131558472));
    layoutIds.put("layout/call_media_encryption_info_0", Integer.valueOf(2131558473));
    Integer valueOf14 = Integer.valueOf(2131558474);
    layoutIds.put("layout-land/call_media_encryption_stats_bottom_sheet_0", valueOf14);
    layoutIds.put("layout/call_media_encryption_stats_bottom_sheet_0", valueOf14);
    // This pair calls Integer.valueOf twice with the same literal instead of sharing a local. The
    // two values are equal, but the Integer cache is only guaranteed for -128 to 127. They are
    // therefore not guaranteed to be the same object. Compare ids taken from this map with equals
    // or intValue, never with ==.
    layoutIds.put("layout-land/call_numpad_bottom_sheet_0", Integer.valueOf(2131558475));
    layoutIds.put("layout/call_numpad_bottom_sheet_0", Integer.valueOf(2131558475));
    layoutIds.put("layout/call_numpad_digit_0", Integer.valueOf(2131558476));
    layoutIds.put("layout/call_numpad_digit_with_letters_0", Integer.valueOf(2131558477));
    layoutIds.put("layout/call_numpad_digit_with_plus_0", Integer.valueOf(2131558478));
    layoutIds.put("layout/call_numpad_digit_with_voicemail_0", Integer.valueOf(2131558479));
    layoutIds.put("layout/call_outgoing_actions_0", Integer.valueOf(2131558480));
    // The same two-call pattern repeats here and in several later pairs. Lookups by either key
    // still yield equal ids.
    layoutIds.put("layout-land/call_outgoing_fragment_0", Integer.valueOf(2131558481));
    layoutIds.put("layout/call_outgoing_fragment_0", Integer.valueOf(2131558481));
    layoutIds.put("layout/call_stats_bottom_sheet_0", Integer.valueOf(2131558482));
    layoutIds.put("layout-land/call_stats_bottom_sheet_0", Integer.valueOf(2131558482));
    layoutIds.put("layout/call_transfer_fragment_0", Integer.valueOf(2131558483));
    layoutIds.put("layout/calls_list_fragment_0", Integer.valueOf(2131558484));
    layoutIds.put("layout/calls_list_long_press_menu_0", Integer.valueOf(2131558485));
    // A put with a key that is already present would replace that key's value and leave the size
    // unchanged. So adding a duplicate tag line would silently override an earlier id, not add a
    // second entry.
    layoutIds.put("layout/chat_bubble_content_grid_cell_0", Integer.valueOf(2131558487));
    layoutIds.put("layout/chat_bubble_emoji_picker_bottom_sheet_0", Integer.valueOf(2131558488));
    layoutIds.put("layout/chat_bubble_file_grid_cell_0", Integer.valueOf(2131558489));
    layoutIds.put("layout/chat_bubble_incoming_0", Integer.valueOf(2131558490));
    layoutIds.put("layout/chat_bubble_long_press_menu_0", Integer.valueOf(2131558491));
    layoutIds.put("layout/chat_bubble_media_grid_cell_0", Integer.valueOf(2131558492));
    layoutIds.put("layout/chat_bubble_meeting_invite_content_0", Integer.valueOf(2131558493));
    layoutIds.put("layout/chat_bubble_outgoing_0", Integer.valueOf(2131558494));
    layoutIds.put("layout/chat_bubble_single_file_content_0", Integer.valueOf(2131558495));
    layoutIds.put("layout/chat_bubble_single_media_content_0", Integer.valueOf(2131558496));
    layoutIds.put("layout/chat_bubble_voice_record_content_0", Integer.valueOf(2131558497));
    layoutIds.put("layout/chat_conversation_attachments_area_0", Integer.valueOf(2131558498));
    layoutIds.put("layout/chat_conversation_attachments_area_cell_0", Integer.valueOf(2131558499));
    // Tags are plain strings with no validation. A typo in a key here creates an entry that no
    // correctly spelled lookup can ever reach.
    layoutIds.put("layout/chat_conversation_e2e_encrypted_details_bottom_sheet_0", Integer.valueOf(2131558500));
    layoutIds.put("layout/chat_conversation_e2e_encrypted_first_event_0", Integer.valueOf(2131558501));
    layoutIds.put("layout/chat_conversation_event_0", Integer.valueOf(2131558502));
    layoutIds.put("layout/chat_conversation_file_pickers_0", Integer.valueOf(2131558503));
    layoutIds.put("layout/chat_conversation_fragment_0", Integer.valueOf(2131558504));
    layoutIds.put("layout/chat_conversation_long_press_menu_0", Integer.valueOf(2131558505));
    layoutIds.put("layout/chat_conversation_participants_area_0", Integer.valueOf(2131558506));
    layoutIds.put("layout/chat_conversation_popup_menu_0", Integer.valueOf(2131558507));
    layoutIds.put("layout/chat_conversation_record_voice_message_area_0", Integer.valueOf(2131558508));
    layoutIds.put("layout/chat_conversation_reply_area_0", Integer.valueOf(2131558509));
    layoutIds.put("layout/chat_conversation_send_area_0", Integer.valueOf(2131558510));
    layoutIds.put("layout/chat_conversation_send_area_disabled_unsecured_warning_0", Integer.valueOf(2131558511));
    layoutIds.put("layout/chat_conversation_unsafe_disabled_details_bottom_sheet_0", Integer.valueOf(2131558512));
    layoutIds.put("layout/chat_documents_fragment_0", Integer.valueOf(2131558513));
    layoutIds.put("layout/chat_emoji_reaction_picker_0", Integer.valueOf(2131558514));
    layoutIds.put("layout/chat_ephemeral_lifetime_fragment_0", Integer.valueOf(2131558515));
    layoutIds.put("layout/chat_info_fragment_0", Integer.valueOf(2131558516));
    layoutIds.put("layout/chat_list_cell_0", Integer.valueOf(2131558517));
    layoutIds.put("layout/chat_list_fragment_0", Integer.valueOf(2131558518));
    layoutIds.put("layout-land/chat_list_fragment_0", Integer.valueOf(2131558518));
    layoutIds.put("layout/chat_media_content_grid_cell_0", Integer.valueOf(2131558519));
    layoutIds.put("layout/chat_media_fragment_0", Integer.valueOf(2131558520));
    layoutIds.put("layout/chat_message_bottom_sheet_0", Integer.valueOf(2131558521));
    layoutIds.put("layout/chat_message_bottom_sheet_list_cell_0", Integer.valueOf(2131558522));
    layoutIds.put("layout/chat_message_forward_fragment_0", Integer.valueOf(2131558523));
    layoutIds.put("layout/chat_participant_admin_popup_menu_0", Integer.valueOf(2131558524));
    layoutIds.put("layout/chat_participant_list_cell_0", Integer.valueOf(2131558525));
    layoutIds.put("layout/contact_avatar_0", Integer.valueOf(2131558526));
    layoutIds.put("layout/contact_avatar_big_0", Integer.valueOf(2131558527));
    layoutIds.put("layout/contact_avatar_huge_0", Integer.valueOf(2131558528));
    layoutIds.put("layout/contact_avatar_medium_0", Integer.valueOf(2131558529));
    layoutIds.put("layout/contact_avatar_small_0", Integer.valueOf(2131558530));
    layoutIds.put("layout/contact_device_trust_list_cell_0", Integer.valueOf(2131558531));
    layoutIds.put("layout/contact_favourite_list_cell_0", Integer.valueOf(2131558532));
    layoutIds.put("layout/contact_fragment_0", Integer.valueOf(2131558533));
    layoutIds.put("layout/contact_list_cell_0", Integer.valueOf(2131558534));
    layoutIds.put("layout/contact_new_or_edit_cell_0", Integer.valueOf(2131558535));
    // Another shared-local pair, base and landscape. Because the local is reused, changing the
    // literal once updates both keys together.
    Integer valueOf15 = Integer.valueOf(2131558536);
    layoutIds.put("layout/contact_new_or_edit_fragment_0", valueOf15);
    layoutIds.put("layout-land/contact_new_or_edit_fragment_0", valueOf15);
    layoutIds.put("layout/contact_number_address_list_cell_0", Integer.valueOf(2131558537));
    layoutIds.put("layout/contact_number_or_address_long_press_menu_0", Integer.valueOf(2131558538));
    layoutIds.put("layout/contacts_list_filter_popup_menu_0", Integer.valueOf(2131558539));
    // The landscape key comes first and repeats the literal in a separate valueOf call, in place
    // of a shared local.
    layoutIds.put("layout-land/contacts_list_fragment_0", Integer.valueOf(2131558540));
    layoutIds.put("layout/contacts_list_fragment_0", Integer.valueOf(2131558540));
    layoutIds.put("layout/contacts_list_long_press_menu_0", Integer.valueOf(2131558541));
    layoutIds.put("layout/device_list_cell_0", Integer.valueOf(2131558558));
    layoutIds.put("layout-land/device_list_fragment_0", Integer.valueOf(2131558559));
    layoutIds.put("layout/device_list_fragment_0", Integer.valueOf(2131558559));
    // Each dialog layout has only a base "layout/" key, except the two zrtp dialogs below.
    layoutIds.put("layout/dialog_assistant_accept_conditions_and_policy_0", Integer.valueOf(2131558560));
    layoutIds.put("layout/dialog_assistant_create_account_confirm_phone_number_0", Integer.valueOf(2131558561));
    layoutIds.put("layout/dialog_call_confirm_transfer_0", Integer.valueOf(2131558562));
    layoutIds.put("layout/dialog_cancel_contact_changes_0", Integer.valueOf(2131558563));
    layoutIds.put("layout/dialog_cancel_meeting_0", Integer.valueOf(2131558564));
    layoutIds.put("layout/dialog_confirm_turning_on_vfs_0", Integer.valueOf(2131558565));
    layoutIds.put("layout/dialog_contact_confirm_trust_call_0", Integer.valueOf(2131558566));
    layoutIds.put("layout/dialog_contact_trust_process_0", Integer.valueOf(2131558567));
    layoutIds.put("layout/dialog_delete_contact_0", Integer.valueOf(2131558568));
    layoutIds.put("layout/dialog_delete_meeting_0", Integer.valueOf(2131558569));
    layoutIds.put("layout/dialog_kick_from_conference_0", Integer.valueOf(2131558570));
    layoutIds.put("layout/dialog_manage_account_international_prefix_help_0", Integer.valueOf(2131558571));
    layoutIds.put("layout/dialog_merge_calls_into_conference_0", Integer.valueOf(2131558572));
    layoutIds.put("layout/dialog_number_address_list_cell_0", Integer.valueOf(2131558573));
    layoutIds.put("layout/dialog_open_export_file_0", Integer.valueOf(2131558574));
    layoutIds.put("layout/dialog_open_plain_text_0", Integer.valueOf(2131558575));
    layoutIds.put("layout/dialog_pick_number_or_address_0", Integer.valueOf(2131558576));
    layoutIds.put("layout/dialog_remove_account_0", Integer.valueOf(2131558577));
    layoutIds.put("layout/dialog_remove_all_call_logs_0", Integer.valueOf(2131558578));
    layoutIds.put("layout/dialog_remove_call_logs_0", Integer.valueOf(2131558579));
    layoutIds.put("layout/dialog_remove_conversation_history_0", Integer.valueOf(2131558580));
    layoutIds.put("layout/dialog_set_or_edit_group_subject_0", Integer.valueOf(2131558581));
    layoutIds.put("layout/dialog_start_group_call_from_conversation_0", Integer.valueOf(2131558582));
    layoutIds.put("layout/dialog_update_account_password_0", Integer.valueOf(2131558584));
    layoutIds.put("layout/dialog_update_account_password_after_register_failure_0", Integer.valueOf(2131558585));
    layoutIds.put("layout/dialog_update_available_0", Integer.valueOf(2131558586));
    // Both zrtp dialogs have landscape variants stored with separately boxed, equal ids.
    layoutIds.put("layout-land/dialog_zrtp_sas_validation_0", Integer.valueOf(2131558587));
    layoutIds.put("layout/dialog_zrtp_sas_validation_0", Integer.valueOf(2131558587));
    layoutIds.put("layout-land/dialog_zrtp_security_alert_0", Integer.valueOf(2131558588));
    layoutIds.put("layout/dialog_zrtp_security_alert_0", Integer.valueOf(2131558588));
    // Single-folder entries continue from here to the meeting block. Each one answers only to its
    // exact "layout/" tag.
    layoutIds.put("layout/drawer_menu_0", Integer.valueOf(2131558590));
    layoutIds.put("layout/drawer_shortcuts_list_cell_0", Integer.valueOf(2131558591));
    layoutIds.put("layout/empty_fragment_0", Integer.valueOf(2131558598));
    layoutIds.put("layout/file_media_viewer_activity_0", Integer.valueOf(2131558599));
    layoutIds.put("layout/file_media_viewer_child_fragment_0", Integer.valueOf(2131558600));
    layoutIds.put("layout/file_viewer_activity_0", Integer.valueOf(2131558602));
    layoutIds.put("layout/generic_add_participants_fragment_0", Integer.valueOf(2131558603));
    layoutIds.put("layout/generic_address_picker_contact_list_cell_0", Integer.valueOf(2131558604));
    layoutIds.put("layout/generic_address_picker_conversation_list_cell_0", Integer.valueOf(2131558605));
    layoutIds.put("layout/generic_address_picker_list_decoration_0", Integer.valueOf(2131558606));
    layoutIds.put("layout/generic_address_picker_suggestion_list_cell_0", Integer.valueOf(2131558607));
    layoutIds.put("layout/help_debug_fragment_0", Integer.valueOf(2131558610));
    layoutIds.put("layout/help_fragment_0", Integer.valueOf(2131558611));
    layoutIds.put("layout/history_call_list_cell_0", Integer.valueOf(2131558612));
    layoutIds.put("layout/history_fragment_0", Integer.valueOf(2131558613));
    layoutIds.put("layout/history_list_cell_0", Integer.valueOf(2131558614));
    layoutIds.put("layout/history_list_fragment_0", Integer.valueOf(2131558615));
    // The landscape variant for history_list_fragment reuses the base literal and repeats the
    // valueOf call.
    layoutIds.put("layout-land/history_list_fragment_0", Integer.valueOf(2131558615));
    layoutIds.put("layout/history_list_long_press_menu_0", Integer.valueOf(2131558616));
    layoutIds.put("layout/history_list_popup_menu_0", Integer.valueOf(2131558617));
    layoutIds.put("layout/history_popup_menu_0", Integer.valueOf(2131558618));
    // main_activity has a single key, while its top bar below has both base and landscape keys.
    layoutIds.put("layout/main_activity_0", Integer.valueOf(2131558626));
    layoutIds.put("layout/main_activity_notification_top_bar_0", Integer.valueOf(2131558627));
    layoutIds.put("layout/main_activity_top_bar_0", Integer.valueOf(2131558628));
    layoutIds.put("layout-land/main_activity_top_bar_0", Integer.valueOf(2131558628));
    layoutIds.put("layout/meeting_edit_fragment_0", Integer.valueOf(2131558643));
    layoutIds.put("layout/meeting_fragment_0", Integer.valueOf(2131558644));
    layoutIds.put("layout/meeting_list_cell_0", Integer.valueOf(2131558645));
    layoutIds.put("layout/meeting_list_today_indicator_0", Integer.valueOf(2131558646));
    layoutIds.put("layout/meeting_participant_list_cell_0", Integer.valueOf(2131558647));
    layoutIds.put("layout/meeting_popup_menu_0", Integer.valueOf(2131558648));
    layoutIds.put("layout/meeting_schedule_fragment_0", Integer.valueOf(2131558649));
    layoutIds.put("layout/meeting_schedule_participant_list_cell_0", Integer.valueOf(2131558650));
    // meeting_waiting_room_fragment and meetings_list_fragment each have a base and a landscape
    // key with equal ids.
    layoutIds.put("layout-land/meeting_waiting_room_fragment_0", Integer.valueOf(2131558651));
    layoutIds.put("layout/meeting_waiting_room_fragment_0", Integer.valueOf(2131558651));
    layoutIds.put("layout/meetings_list_decoration_0", Integer.valueOf(2131558652));
    layoutIds.put("layout/meetings_list_fragment_0", Integer.valueOf(2131558653));
    layoutIds.put("layout-land/meetings_list_fragment_0", Integer.valueOf(2131558653));
    layoutIds.put("layout/meetings_list_long_press_menu_0", Integer.valueOf(2131558654));
    // Ids in the map are stored exactly as written. No code here computes or checks them, and any
    // mapping from id to layout is defined outside this class.
    layoutIds.put("layout/operation_in_progress_0", Integer.valueOf(2131558703));
    layoutIds.put("layout/recording_list_cell_0", Integer.valueOf(2131558704));
    layoutIds.put("layout/recording_player_fragment_0", Integer.valueOf(2131558705));
    layoutIds.put("layout/recordings_list_decoration_0", Integer.valueOf(2131558706));
    layoutIds.put("layout/recordings_list_fragment_0", Integer.valueOf(2131558707));
    layoutIds.put("layout/recordings_list_long_press_menu_0", Integer.valueOf(2131558708));
    // The settings entries are all single-folder keys under "layout/".
    layoutIds.put("layout/settings_advanced_calls_auto_answer_0", Integer.valueOf(2131558712));
    layoutIds.put("layout/settings_advanced_calls_early_media_0", Integer.valueOf(2131558713));
    layoutIds.put("layout/settings_advanced_calls_fragment_0", Integer.valueOf(2131558714));
    layoutIds.put("layout/settings_advanced_fragment_0", Integer.valueOf(2131558715));
    layoutIds.put("layout/settings_calls_0", Integer.valueOf(2131558716));
    layoutIds.put("layout/settings_chat_0", Integer.valueOf(2131558717));
    layoutIds.put("layout/settings_codec_list_cell_0", Integer.valueOf(2131558718));
    layoutIds.put("layout/settings_contacts_0", Integer.valueOf(2131558719));
    layoutIds.put("layout/settings_contacts_carddav_0", Integer.valueOf(2131558720));
    layoutIds.put("layout/settings_contacts_carddav_ldap_list_cell_0", Integer.valueOf(2131558721));
    layoutIds.put("layout/settings_contacts_ldap_0", Integer.valueOf(2131558722));
    layoutIds.put("layout/settings_developer_fragment_0", Integer.valueOf(2131558723));
    layoutIds.put("layout/settings_fragment_0", Integer.valueOf(2131558724));
    layoutIds.put("layout/settings_meetings_0", Integer.valueOf(2131558725));
    layoutIds.put("layout/settings_network_0", Integer.valueOf(2131558726));
    layoutIds.put("layout/settings_security_0", Integer.valueOf(2131558727));
    layoutIds.put("layout/settings_tunnel_0", Integer.valueOf(2131558728));
    layoutIds.put("layout/settings_user_interface_0", Integer.valueOf(2131558729));
    layoutIds.put("layout/single_sign_on_fragment_0", Integer.valueOf(2131558730));
    layoutIds.put("layout/staff_list_cell_0", Integer.valueOf(2131558733));
    // staff_list_fragment is stored under both folders, with the landscape key put first.
    layoutIds.put("layout-land/staff_list_fragment_0", Integer.valueOf(2131558734));
    layoutIds.put("layout/staff_list_fragment_0", Integer.valueOf(2131558734));
    layoutIds.put("layout/start_call_fragment_0", Integer.valueOf(2131558735));
    layoutIds.put("layout/start_call_numpad_bottom_sheet_0", Integer.valueOf(2131558736));
    layoutIds.put("layout/start_chat_fragment_0", Integer.valueOf(2131558737));
    // Single "layout/" entry. A lookup for any folder variant of this tag returns null.
    layoutIds.put("layout/toast_0", Integer.valueOf(2131558739));
    // The last boxed id is shared by three keys, for base, landscape and sw600dp. A get with any
    // of the three tags returns 2131558741.
    Integer valueOf16 = Integer.valueOf(2131558741);
    layoutIds.put("layout/welcome_activity_0", valueOf16);
    layoutIds.put("layout-land/welcome_activity_0", valueOf16);
    // This is the final put. Once the static block ends, the map holds every entry above. Any
    // later change can only come from code that calls put or remove on the public field.
    layoutIds.put("layout-sw600dp/welcome_activity_0", valueOf16);
  }
}
