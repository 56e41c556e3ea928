/*
 * Holds the screen's views, passed in constructor order by the concrete subclass, plus the shown
 * PeerInfo and the back, copy-address and menu click listeners. The setters for those four
 * variables are abstract. 12 is passed as the count of local fields the subclass can observe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingUtils;
import peer.PeerInfo;

/**
 * Base of a call's details in the history (history_fragment): the name and address, the avatar,
 * the call actions (call, video call, message; join for a meeting's call) and the earlier calls
 * with that address; the views in the order the impl passes them.
 */
public abstract class PeerInfoBinding extends BindingUtils {
    /** The address (a tap copies it). */
    public final AppCompatTextView nameText;
    /**
     * A nested binding, not a plain view, so its own views sit one level down.
     */
    public final ContactItemBindingImpl contactItem;
    public final ImageView backButton;
    /** Call: icon and label. */
    public final ImageView voiceCallButton;
    public final RecyclerView callsList;
    public final AppCompatTextView videoCallText;
    /** Video call: icon and label. */
    public final ImageView addToGroupButton;
    public final AppCompatTextView addToGroupText;
    /** Join the meeting (a meeting's call): icon and label. */
    public final ImageView blockButton;
    /** The meeting's conversation: icon and label. */
    public final ImageView trustButton;
    public final AppCompatTextView trustText;
    public final AppCompatTextView blockText;
    public final ImageView menuButton;
    /** The name. */
    public final AppCompatTextView sipUriText;
    public final AppCompatTextView presenceText;
    /** Message: icon and label. */
    public final ImageView onlineIcon;
    public final AppCompatTextView onlineText;

    /**
     * The shown peer and three listeners; public, mutable and null until assigned.
     */
    public PeerInfo mPeerInfo;
    public View.OnClickListener mBackClickListener;
    public View.OnClickListener mCopyPeerSipUriClickListener;
    public View.OnClickListener mMenuClickListener;

    public PeerInfoBinding(DataBindingComponent component, View root, AppCompatTextView nameText,
            ContactItemBindingImpl contactItem, ImageView backButton, ImageView voiceCallButton,
            RecyclerView callsList, AppCompatTextView videoCallText, ImageView addToGroupButton,
            AppCompatTextView addToGroupText, ImageView blockButton, ImageView trustButton,
            AppCompatTextView trustText, AppCompatTextView blockText, ImageView menuButton,
            AppCompatTextView sipUriText, AppCompatTextView presenceText, ImageView onlineIcon,
            AppCompatTextView onlineText) {
        // BindingUtils takes root before component, the reverse of this constructor's order.
        super(root, component, 12);
        // Each view is stored under its parameter's name. With many parameters of the same type, a
        // misordered call still compiles, so only the subclass's argument order ties each field to
        // its view.
        this.nameText = nameText;
        this.contactItem = contactItem;
        this.backButton = backButton;
        this.voiceCallButton = voiceCallButton;
        this.callsList = callsList;
        this.videoCallText = videoCallText;
        this.addToGroupButton = addToGroupButton;
        this.addToGroupText = addToGroupText;
        this.blockButton = blockButton;
        this.trustButton = trustButton;
        this.trustText = trustText;
        this.blockText = blockText;
        this.menuButton = menuButton;
        this.sipUriText = sipUriText;
        this.presenceText = presenceText;
        this.onlineIcon = onlineIcon;
        this.onlineText = onlineText;
    }

    /**
     * These four setters are the only abstract members, so a concrete subclass must implement
     * exactly them.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setCopyPeerSipUriClickListener(View.OnClickListener listener);

    public abstract void setMenuClickListener(View.OnClickListener listener);

    public abstract void setPeerInfo(PeerInfo peerInfo);
}
