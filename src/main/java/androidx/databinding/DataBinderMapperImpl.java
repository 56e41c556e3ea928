package androidx.databinding;

import android.view.View;
import app.layout.LayoutResources;
import app.ui.binding.ConferenceSettingsBinding;
import app.ui.binding.ContactAvatarBigBinding;
import app.ui.binding.ContactItemCompactBindingImpl;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceListFragmentBindingImpl;
import app.ui.binding.HomeMenuBinding;
import app.ui.binding.MainSearchBinding;
import app.ui.binding.RoomInfoBinding;
import app.ui.binding.RoomInfoBinding2;
import app.ui.binding.StaffDetailBinding;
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
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (tag.toString()) {
            case "layout/bottom_nav_bar_0":
                return new HomeMenuBinding(view);
            case "layout/contact_avatar_0":
                return new ContactItemCompactBindingImpl(view);
            case "layout/device_list_cell_0":
                return new DeviceItemBinding(view);
            case "layout/device_list_fragment_0":
            case "layout-land/device_list_fragment_0":
                return new DeviceListFragmentBindingImpl(view);
            case "layout/main_activity_top_bar_0":
            case "layout-land/main_activity_top_bar_0":
                return new MainSearchBinding(view);
            case "layout/staff_list_cell_0":
                return new StaffDetailBinding(view);
            case "layout/staff_list_fragment_0":
                return new RoomInfoBinding(view);
            case "layout-land/staff_list_fragment_0":
                return new RoomInfoBinding2(view);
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
            case "layout/account_profile_fragment_0":
                return new AccountSettingsBinding3(view);
            case "layout/contact_avatar_big_0":
                return new ContactAvatarBigBinding(view);
            case "layout/settings_developer_fragment_0":
                return new ConferenceSettingsBinding(view);
            case "layout/settings_advanced_fragment_0":
                return new SettingsFragmentBinding(view);
            default:
                throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Object layoutId = tag == null ? null : LayoutResources.layoutIds.get(tag);
        return layoutId == null ? 0 : (Integer) layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
