package androidx.databinding;

import android.view.View;
import app.layout.LayoutResources;
import app.ui.binding.ActionsBinding;
import app.ui.binding.ContactItemCompactBindingImpl;
import app.ui.binding.ContactStickyHeaderBindingImpl;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceListFragmentBindingImpl;
import app.ui.binding.HomeMenuBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MainActivityNotificationTopBarBinding;
import app.ui.binding.MainMenuBindingImpl;
import app.ui.binding.MainSearchBinding;
import app.ui.binding.NotificationDrawerBinding;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.RecordingDetailBinding;
import app.ui.binding.RoomInfoBinding;
import app.ui.binding.RoomInfoBinding2;
import app.ui.binding.StaffDetailBinding;
import databinding.FragmentBottomSheetBinding;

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
            case "layout/drawer_menu_0":
                return new MainMenuBindingImpl(view);
            case "layout/fragment_bottom_sheet_0":
                return new FragmentBottomSheetBinding(view);
            case "layout/main_activity_0":
                return new NotificationDrawerBinding(view);
            case "layout/main_activity_notification_top_bar_0":
                return new MainActivityNotificationTopBarBinding(view);
            case "layout/main_activity_top_bar_0":
            case "layout-land/main_activity_top_bar_0":
                return new MainSearchBinding(view);
            case "layout/operation_in_progress_0":
                return new ProgressIndicatorBinding(view);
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
