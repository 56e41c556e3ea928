package androidx.databinding;

import android.view.View;
import app.layout.LayoutResources;
import app.ui.binding.ContactActionsBinding;
import app.ui.binding.ContactDetailBinding3;
import app.ui.binding.ContactDetailBinding4;
import app.ui.binding.ContactItemBindingImpl;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.ContactItemBinding4;
import app.ui.binding.ContactItemBinding6;
import app.ui.binding.ContactItemCompactBindingImpl;
import app.ui.binding.ContactsFragmentBinding;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceListFragmentBindingImpl;
import app.ui.binding.HomeMenuBinding;
import app.ui.binding.MainFragmentBinding2;
import app.ui.binding.MainSearchBinding;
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
            case "layout/bottom_nav_bar_0":
                return new HomeMenuBinding(view);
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
            case "layout/contact_list_cell_0":
                return new ContactItemBinding6(view);
            case "layout/contacts_list_fragment_0":
                return new ContactsFragmentBinding(view);
            case "layout-land/contacts_list_fragment_0":
                return new MainFragmentBinding2(view);
            case "layout/contact_number_or_address_long_press_menu_0":
                return new ContactActionsBinding(view);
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
