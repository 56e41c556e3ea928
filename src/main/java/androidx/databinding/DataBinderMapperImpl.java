package androidx.databinding;

import android.view.View;
import app.layout.LayoutResources;
import app.ui.binding.AuthHeaderBinding;
import app.ui.binding.AuthLayoutBinding;
import app.ui.binding.ContactItemCompactBindingImpl;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceListFragmentBindingImpl;
import app.ui.binding.HomeMenuBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginBindingImpl2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.MainSearchBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.OnboardingBinding3;
import app.ui.binding.PermissionRequestBinding;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.RoomInfoBinding;
import app.ui.binding.RoomInfoBinding2;
import app.ui.binding.StaffDetailBinding;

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
            case "layout/assistant_landing_fragment_0":
            case "layout-sw600dp/assistant_landing_fragment_0":
                return new LoginBindingImpl(view);
            case "layout/assistant_permissions_fragment_0":
            case "layout-sw600dp/assistant_permissions_fragment_0":
                return new PermissionRequestBinding(view);
            case "layout/assistant_register_confirm_sms_code_fragment_0":
            case "layout-sw600dp/assistant_register_confirm_sms_code_fragment_0":
                return new LoginFormBinding(view);
            case "layout/assistant_register_fragment_0":
            case "layout-sw600dp/assistant_register_fragment_0":
                return new LoginBindingImpl2(view);
            case "layout/assistant_third_party_sip_account_warning_fragment_0":
                return new AuthHeaderBinding(view);
            case "layout-sw600dp/assistant_third_party_sip_account_warning_fragment_0":
                return new AuthLayoutBinding(view);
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
            case "layout/operation_in_progress_0":
                return new ProgressIndicatorBinding(view);
            case "layout/single_sign_on_fragment_0":
                return new ProfileBinding(view);
            case "layout/staff_list_cell_0":
                return new StaffDetailBinding(view);
            case "layout/staff_list_fragment_0":
                return new RoomInfoBinding(view);
            case "layout-land/staff_list_fragment_0":
                return new RoomInfoBinding2(view);
            case "layout/welcome_activity_0":
            case "layout-sw600dp/welcome_activity_0":
                return new OnboardingBinding2(view);
            case "layout-land/welcome_activity_0":
                return new OnboardingBinding3(view);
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
