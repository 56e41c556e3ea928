package app.settings.state;

import app.ui.list.DeviceListAdapter;

import app.ui.binding.ContactItemBinding3;

public final class ItemStateHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ContactItemBinding3 parent;
    public final DeviceListAdapter config;

    public ItemStateHolder(DeviceListAdapter config, ContactItemBinding3 binding) {
        // The divider container is used as the row's root view, so it must be present in every
        // inflated binding.
        super(binding.root);
        this.config = config;
        this.parent = binding;
    }
}
