/*
 * Holds final references to the views of a call screen: two RecyclerViews, a progress indicator,
 * an edit field, several image and text views and an included NumpadBottomSheetBinding. It also
 * has mutable fields for three click listeners and two view models. The five setters are abstract,
 * so a concrete subclass decides how a new value reaches the views. The three getters just return
 * the public listener fields, and the constructor fixes every view reference once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewmodel.StartCallViewModel;
import callslist.CallsListViewModel;

public abstract class CallActivityBinding3 extends databinding.BindingUtils {
    public static final int DEFAULT_VALUE;
    public final ImageView backButton;
    public final View hideNumpadView;
    public final RecyclerView participantsList;
    public final ImageView askForGroupCallSubjectButton;
    public final RecyclerView callsList;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView numpad;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView toolBarIcon;
    public final NumpadBottomSheetBinding toolbarBinding;
    public final AppCompatEditText numpadEditText;
    public final AppCompatTextView separator;
    public View.OnClickListener backClickListener;
    public View.OnClickListener hideNumpadClickListener;
    public View.OnClickListener askForGroupCallSubjectClickListener;
    public StartCallViewModel participants;
    public CallsListViewModel callsListViewModel;

    static {
        // DEFAULT_VALUE is final but assigned here in the static initializer instead of at its
        // declaration; its value is always 0.
        DEFAULT_VALUE = 0;
    }

    public abstract void setAskForGroupCallSubjectClickListener(View.OnClickListener onClickListener);

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setHideNumpadClickListener(View.OnClickListener onClickListener);

    public abstract void setCallsListViewModel(CallsListViewModel callsListViewModel);

    public abstract void setParticipants(StartCallViewModel participants);

    public View.OnClickListener getAskForGroupCallSubjectClickListener() {
        return this.askForGroupCallSubjectClickListener;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public View.OnClickListener getHideNumpadClickListener() {
        return this.hideNumpadClickListener;
    }

    /**
     * Stores each view argument in a field in the order given. Several parameter names differ from
     * the fields they fill: ivHeader fills numpad, viewBlur fills hideNumpadView and
     * tvDialerStatus fills separator. Callers must therefore pass views by position, not by name.
     * The view and the component go to the superclass together with the value 7.
     */
    public CallActivityBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ImageView ivBack, View viewBlur, RecyclerView recyclerView2, ImageView askForGroupCallSubjectButton, RecyclerView recyclerView, CircularProgressIndicator progressIndicator, ImageView ivHeader, AppCompatTextView tvCallsTitle, AppCompatTextView tvCallerName, ImageView ivCallAvatarBig, NumpadBottomSheetBinding outgoingCallStatsToolbarBinding, AppCompatEditText dialerEditText, AppCompatTextView tvDialerStatus) {
        super(view, dataBindingComponent, 7);
        this.backButton = ivBack;
        this.hideNumpadView = viewBlur;
        this.participantsList = recyclerView2;
        this.askForGroupCallSubjectButton = askForGroupCallSubjectButton;
        this.callsList = recyclerView;
        this.progressIndicator = progressIndicator;
        this.numpad = ivHeader;
        this.titleText = tvCallsTitle;
        this.subtitleText = tvCallerName;
        this.toolBarIcon = ivCallAvatarBig;
        this.toolbarBinding = outgoingCallStatsToolbarBinding;
        this.numpadEditText = dialerEditText;
        this.separator = tvDialerStatus;
    }
}
