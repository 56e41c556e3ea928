/*
 * Declares the views and the item model for a device list layout binding, and leaves binding a
 * DeviceListItemModel to a subclass. The constructor only stores the ten views it is given, two
 * ConstraintLayout containers and eight text labels, and passes the root view and component to the
 * base class. setItemModel is abstract, so each concrete binding supplies its own way of applying
 * a model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DeviceListLayoutBinding extends databinding.BindingUtils {
    public final ConstraintLayout buildingListLayout;
    public final ConstraintLayout communityListLayout;
    public final AppCompatTextView deviceNameLabel;
    public final AppCompatTextView deviceCountLabel;
    public final AppCompatTextView buildingEmptyLabel;
    public final AppCompatTextView communityEmptyLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView loadingLabel;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView connectionLabel;
    /**
     * Public and mutable, unlike the view fields, which are final and set once in the constructor.
     */
    public model.DeviceListItemModel deviceModel;

    public DeviceListLayoutBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout buildingListLayout, ConstraintLayout communityListLayout, AppCompatTextView deviceNameLabel, AppCompatTextView deviceCountLabel, AppCompatTextView buildingEmptyLabel, AppCompatTextView communityEmptyLabel, AppCompatTextView statusLabel, AppCompatTextView loadingLabel, AppCompatTextView addressLabel, AppCompatTextView connectionLabel) {
        // The views are stored as passed, with no null checks; the base class receives the root,
        // the component and the count 5.
        super(root, component, 5);
        this.buildingListLayout = buildingListLayout;
        this.communityListLayout = communityListLayout;
        this.deviceNameLabel = deviceNameLabel;
        this.deviceCountLabel = deviceCountLabel;
        this.buildingEmptyLabel = buildingEmptyLabel;
        this.communityEmptyLabel = communityEmptyLabel;
        this.statusLabel = statusLabel;
        this.loadingLabel = loadingLabel;
        this.addressLabel = addressLabel;
        this.connectionLabel = connectionLabel;
    }

    /**
     * Each concrete binding decides how a new model reaches the labels.
     */
    public abstract void setItemModel(model.DeviceListItemModel deviceListItemModel);
}
