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

/**
 * Base for the in-call screen; the 23 passed to the super constructor is the count of observable
 * slots that subclasses register, and included layouts such as the menu, statistics and bottom
 * sheets are held as their own bindings.
 */
public abstract class CallActivityBinding extends databinding.BindingUtils {
    public static final int DEFAULT_VALUE;
    public View.OnClickListener backClickListener;
    public View.OnClickListener callMediaEncryptionStatisticsClickListener;
    public View.OnClickListener callStatisticsClickListener;
    public call.ProgressViewModel callStats;
    public View.OnClickListener callsListClickListener;
    public callinfo.BottomSheetState callerInfo;
    public View.OnClickListener newCallClickListener;
    public View.OnClickListener transferCallClickListener;
    public final android.widget.Chronometer callDuration;
    public final androidx.constraintlayout.widget.Group callerGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout callContainer;
    public final AppCompatTextView callerName;
    public final CallMenuBinding callMenu;
    public final MaterialCardView cardView;
    public final ItemBindingBase2 itemBinding;
    public final android.widget.ImageView avatarIcon;
    public final BottomSheetBaseBinding statsBottomSheet;
    public final CallStatsBindingBase callStatistics;
    public final CallBottomSheetBindingBase bottomSheet;
    public final AppCompatTextView encryptionText;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.ImageView cameraIcon;
    public final android.widget.ImageView recordIcon;
    public final android.widget.ImageView speakerIcon;
    public final AppCompatTextView statusText;
    public final android.widget.ImageView micIcon;
    public final AppCompatTextView titleText;
    public final org.linphone.ui.call.view.RoundCornersTextureView localVideoView;
    public final org.linphone.ui.call.view.RoundCornersTextureView remoteVideoView;
    public final ContactSecurityBindingImpl contactSecurity;
    public call.CallViewModel callState;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the layout's view order, not the field order; shapeableImageView fills
     * avatarIcon, and swapping two arguments of the same type compiles but binds the wrong view.
     */
    public CallActivityBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, AppCompatTextView appCompatTextView, ContactSecurityBindingImpl contactSecurityBinding, android.widget.ImageView shapeableImageView, CallMenuBinding callMenuBinding, CallStatsBindingBase callStatsBindingBase, ItemBindingBase2 itemBindingBase2, CallBottomSheetBindingBase callBottomSheetBindingBase, BottomSheetBaseBinding bottomSheetBaseBinding, android.widget.Chronometer chronometer, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, androidx.constraintlayout.widget.Group group, org.linphone.ui.call.view.RoundCornersTextureView roundCornersTextureView, AppCompatTextView appCompatTextView3, android.widget.LinearLayout linearLayout, android.widget.ImageView imageView, AppCompatTextView appCompatTextView4, android.widget.ImageView imageView2, org.linphone.ui.call.view.RoundCornersTextureView roundCornersTextureView2, android.widget.ImageView imageView3, ImageView imageView4, MaterialCardView cardView20) {
        super(view, h0, 23);
        this.titleText = appCompatTextView;
        this.contactSecurity = contactSecurityBinding;
        this.avatarIcon = shapeableImageView;
        this.callMenu = callMenuBinding;
        this.callStatistics = callStatsBindingBase;
        this.itemBinding = itemBindingBase2;
        this.bottomSheet = callBottomSheetBindingBase;
        this.statsBottomSheet = bottomSheetBaseBinding;
        this.callDuration = chronometer;
        this.callContainer = constraintLayout;
        this.callerName = appCompatTextView2;
        this.callerGroup = group;
        this.localVideoView = roundCornersTextureView;
        this.statusText = appCompatTextView3;
        this.actionsLayout = linearLayout;
        this.micIcon = imageView;
        this.encryptionText = appCompatTextView4;
        this.speakerIcon = imageView2;
        this.remoteVideoView = roundCornersTextureView2;
        this.cameraIcon = imageView3;
        this.recordIcon = imageView4;
        this.cardView = cardView20;
    }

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
     * Each setter below is expected to store its value and request a rebind so the matching view
     * picks it up.
     */
    public abstract void setBackClickListener(View.OnClickListener view2);

    public abstract void setCallMediaEncryptionStatisticsClickListener(View.OnClickListener view2);

    public abstract void setCallState(call.CallViewModel callViewModel);

    public abstract void setCallStats(call.ProgressViewModel progressViewModel);

    public abstract void setCallStatisticsClickListener(View.OnClickListener view2);

    public abstract void setCallerInfo(callinfo.BottomSheetState bottomSheetState);

    public abstract void setCallsListClickListener(View.OnClickListener view2);

    public abstract void setNewCallClickListener(View.OnClickListener view2);

    public abstract void setTransferCallClickListener(View.OnClickListener view2);
}
