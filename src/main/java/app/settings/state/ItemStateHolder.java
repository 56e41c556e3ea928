/*
 * Holds one RecyclerView row built from a ContactItemBinding3, keeping that binding and the
 * DeviceListAdapter that created the row together so both stay reachable from the holder.
 */
package app.settings.state;

import app.ui.list.DeviceListAdapter;

import app.ui.binding.ContactItemBinding3;

public final class ItemStateHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ContactItemBinding3 parent;
    public final DeviceListAdapter config;

    public ItemStateHolder(DeviceListAdapter config, ContactItemBinding3 binding) {
        // The binding's root is the row's view.
        super(binding.root);
        this.config = config;
        this.parent = binding;
    }
}
