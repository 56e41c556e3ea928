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

import sheet.BottomSheetState;
import viewmodel.CallViewModel;
import viewmodel.ProgressViewModel;

/**
 * Base of the active call screen (call_active_fragment): its views in the layout's order, the
 * included avatar, encryption info and bottom sheets, and the variables the screen binds.
 */
public abstract class ActiveCallBindingBase extends databinding.BindingUtils {
    public final AppCompatTextView titleText;
    public final ContactSecurityBindingImpl avatarBinding;
    public final ImageView backButton;
    public final CallMenuBinding actionsBottomSheet;
    public final CallStatsBindingBase mediaEncryptionInfo;
    public final ItemBindingBase2 mediaEncryptionStatsBottomSheet;
    public final CallBottomSheetBindingBase numpadBottomSheet;
    public final BottomSheetBaseBinding statsBottomSheet;
    public final Chronometer chronometer;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView subtitleText;
    public final Group headerGroup;
    public final RoundCornersTextureView remoteVideo;
    public final AppCompatTextView videoSubtitleText;
    public final LinearLayout actionsLayout;
    public final ImageView pausedIcon;
    public final AppCompatTextView statusText;
    public final ImageView indicatorIcon;
    public final RoundCornersTextureView localPreview;
    public final ImageView statsButton;
    public final ImageView previewButton;
    public final MaterialCardView infoCard;

    public View.OnClickListener backClickListener;
    public View.OnClickListener callMediaEncryptionStatisticsClickListener;
    public View.OnClickListener callStatisticsClickListener;
    public View.OnClickListener callsListClickListener;
    public View.OnClickListener newCallClickListener;
    public View.OnClickListener transferCallClickListener;
    public CallViewModel callViewModel;
    public ProgressViewModel callsViewModel;
    public BottomSheetState numpadModel;

    public ActiveCallBindingBase(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView titleText, ContactSecurityBindingImpl avatarBinding, ImageView backButton, CallMenuBinding actionsBottomSheet, CallStatsBindingBase mediaEncryptionInfo, ItemBindingBase2 mediaEncryptionStatsBottomSheet, CallBottomSheetBindingBase numpadBottomSheet, BottomSheetBaseBinding statsBottomSheet, Chronometer chronometer, ConstraintLayout headerLayout, AppCompatTextView subtitleText, Group headerGroup, RoundCornersTextureView remoteVideo, AppCompatTextView videoSubtitleText, LinearLayout actionsLayout, ImageView pausedIcon, AppCompatTextView statusText, ImageView indicatorIcon, RoundCornersTextureView localPreview, ImageView statsButton, ImageView previewButton, MaterialCardView infoCard) {
        super(root, component, 23);
        this.titleText = titleText;
        this.avatarBinding = avatarBinding;
        this.backButton = backButton;
        this.actionsBottomSheet = actionsBottomSheet;
        this.mediaEncryptionInfo = mediaEncryptionInfo;
        this.mediaEncryptionStatsBottomSheet = mediaEncryptionStatsBottomSheet;
        this.numpadBottomSheet = numpadBottomSheet;
        this.statsBottomSheet = statsBottomSheet;
        this.chronometer = chronometer;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.headerGroup = headerGroup;
        this.remoteVideo = remoteVideo;
        this.videoSubtitleText = videoSubtitleText;
        this.actionsLayout = actionsLayout;
        this.pausedIcon = pausedIcon;
        this.statusText = statusText;
        this.indicatorIcon = indicatorIcon;
        this.localPreview = localPreview;
        this.statsButton = statsButton;
        this.previewButton = previewButton;
        this.infoCard = infoCard;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setCallMediaEncryptionStatisticsClickListener(View.OnClickListener listener);

    public abstract void setCallStatisticsClickListener(View.OnClickListener listener);

    public abstract void setCallsListClickListener(View.OnClickListener listener);

    public abstract void setNewCallClickListener(View.OnClickListener listener);

    public abstract void setTransferCallClickListener(View.OnClickListener listener);

    public abstract void setCallsViewModel(ProgressViewModel callsViewModel);

    public abstract void setNumpadModel(BottomSheetState numpadModel);

    public abstract void setCallViewModel(CallViewModel callViewModel);
}
