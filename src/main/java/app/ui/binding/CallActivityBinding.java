/*
 * Holds the views of a call screen: title, status and subtitle texts, a chronometer, remote video
 * and local preview surfaces, and buttons. It also holds the bindings of its included bottom
 * sheets and avatar, plus the listeners and view models a concrete subclass binds into them. That
 * subclass builds instances and passes every view to the constructor. The getters read the
 * listener fields, and the abstract setters are where new values arrive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.call.view.RoundCornersTextureView;

public abstract class CallActivityBinding extends databinding.BindingUtils {
    public static final int DEFAULT_VALUE;
    /**
     * Public and non-final. The matching getter returns whatever is stored here, and it is null
     * until something is assigned.
     */
    public View.OnClickListener backClickListener;
    public View.OnClickListener callMediaEncryptionStatisticsClickListener;
    public View.OnClickListener callStatisticsClickListener;
    public viewmodel.ProgressViewModel callsViewModel;
    public View.OnClickListener callsListClickListener;
    public sheet.BottomSheetState numpadModel;
    public View.OnClickListener newCallClickListener;
    public View.OnClickListener transferCallClickListener;
    public final android.widget.Chronometer chronometer;
    public final androidx.constraintlayout.widget.Group headerGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout callContainer;
    public final AppCompatTextView subtitleText;
    /**
     * Bindings of included layouts, stored as given. The views inside those layouts are reached
     * through these objects, not through fields of this class; mediaEncryptionInfo,
     * numpadBottomSheet and statsBottomSheet follow the same pattern.
     */
    public final CallMenuBinding actionsBottomSheet;
    public final MaterialCardView infoCard;
    public final ItemBindingBase2 mediaEncryptionStatsBottomSheet;
    public final android.widget.ImageView backButton;
    public final BottomSheetBaseBinding statsBottomSheet;
    public final CallStatsBindingBase mediaEncryptionInfo;
    public final CallBottomSheetBindingBase numpadBottomSheet;
    public final AppCompatTextView statusText;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.ImageView statsButton;
    public final android.widget.ImageView previewButton;
    public final android.widget.ImageView indicatorIcon;
    public final AppCompatTextView videoSubtitleText;
    public final android.widget.ImageView pausedIcon;
    public final AppCompatTextView titleText;
    /**
     * remoteVideo and localPreview share a type, so only argument position tells them apart. The
     * first RoundCornersTextureView argument becomes remoteVideo and the second becomes
     * localPreview.
     */
    public final org.linphone.ui.call.view.RoundCornersTextureView remoteVideo;
    public final org.linphone.ui.call.view.RoundCornersTextureView localPreview;
    public final ContactSecurityBindingImpl avatarBinding;
    /**
     * The constructor does not set this, so it starts null. Values arrive only through
     * setCallViewModel or a direct assignment.
     */
    public viewmodel.CallViewModel callViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the layout's view order, not the field order; shapeableImageView fills
     * backButton, and swapping two arguments of the same type compiles but binds the wrong view.
     */
    public CallActivityBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, AppCompatTextView appCompatTextView, ContactSecurityBindingImpl contactSecurityBinding, android.widget.ImageView shapeableImageView, CallMenuBinding callMenuBinding, CallStatsBindingBase callStatsBindingBase, ItemBindingBase2 itemBindingBase2, CallBottomSheetBindingBase callBottomSheetBindingBase, BottomSheetBaseBinding bottomSheetBaseBinding, android.widget.Chronometer chronometer, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, androidx.constraintlayout.widget.Group group, org.linphone.ui.call.view.RoundCornersTextureView roundCornersTextureView, AppCompatTextView appCompatTextView3, android.widget.LinearLayout linearLayout, android.widget.ImageView imageView, AppCompatTextView appCompatTextView4, android.widget.ImageView imageView2, org.linphone.ui.call.view.RoundCornersTextureView roundCornersTextureView2, android.widget.ImageView imageView3, ImageView imageView4, MaterialCardView cardView20) {
        super(view, h0, 23);
        // The four AppCompatTextView arguments map in order to titleText, subtitleText,
        // videoSubtitleText and statusText. For example, appCompatTextView3 becomes
        // videoSubtitleText, not statusText.
        this.titleText = appCompatTextView;
        this.avatarBinding = contactSecurityBinding;
        this.backButton = shapeableImageView;
        this.actionsBottomSheet = callMenuBinding;
        this.mediaEncryptionInfo = callStatsBindingBase;
        this.mediaEncryptionStatsBottomSheet = itemBindingBase2;
        this.numpadBottomSheet = callBottomSheetBindingBase;
        this.statsBottomSheet = bottomSheetBaseBinding;
        this.chronometer = chronometer;
        this.callContainer = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.headerGroup = group;
        this.remoteVideo = roundCornersTextureView;
        this.videoSubtitleText = appCompatTextView3;
        this.actionsLayout = linearLayout;
        // The four plain ImageView arguments after the LinearLayout map in order to pausedIcon,
        // indicatorIcon, statsButton and previewButton. The MaterialCardView comes last and
        // becomes infoCard.
        this.pausedIcon = imageView;
        this.statusText = appCompatTextView4;
        this.indicatorIcon = imageView2;
        this.localPreview = roundCornersTextureView2;
        this.statsButton = imageView3;
        this.previewButton = imageView4;
        this.infoCard = cardView20;
    }

    /**
     * Each getter returns the stored listener unchanged, or null if none has been assigned. Only
     * the six listeners have getters; the three model fields do not.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public View.OnClickListener getCallMediaEncryptionStatisticsClickListener() {
        return callMediaEncryptionStatisticsClickListener;
    }

    public View.OnClickListener getCallStatisticsClickListener() {
        return callStatisticsClickListener;
    }

    public View.OnClickListener getCallsListClickListener() {
        return callsListClickListener;
    }

    public View.OnClickListener getNewCallClickListener() {
        return newCallClickListener;
    }

    public View.OnClickListener getTransferCallClickListener() {
        return transferCallClickListener;
    }

    /**
     * Nine abstract setters, one for each bindable variable. The concrete subclass decides how
     * each value reaches the views.
     */
    public abstract void setBackClickListener(View.OnClickListener view2);

    public abstract void setCallMediaEncryptionStatisticsClickListener(View.OnClickListener view2);

    public abstract void setCallViewModel(viewmodel.CallViewModel callViewModel);

    public abstract void setCallsViewModel(viewmodel.ProgressViewModel progressViewModel);

    public abstract void setCallStatisticsClickListener(View.OnClickListener view2);

    public abstract void setNumpadModel(sheet.BottomSheetState bottomSheetState);

    public abstract void setCallsListClickListener(View.OnClickListener view2);

    public abstract void setNewCallClickListener(View.OnClickListener view2);

    public abstract void setTransferCallClickListener(View.OnClickListener view2);
}
