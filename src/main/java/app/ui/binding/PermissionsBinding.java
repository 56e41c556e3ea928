/*
 * Abstract binding for a permissions screen that holds one icon, a title and a subtitle, plus
 * seven click-listener slots: notifications, contacts, audio, camera, grant-all, skip and back.
 * Each slot is a public field read by a plain getter and written through an abstract setter that a
 * concrete subclass implements. The getters do no locking, so they return whatever was last
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class PermissionsBinding extends BindingUtils {

    /**
     * Listener fields are public and not final, so they can also be assigned without going through
     * the setters; each is null until assigned.
     */
    public View.OnClickListener grantPostNotificationsClickListener;
    
    public View.OnClickListener grantReadContactsClickListener;
    
    public View.OnClickListener grantRecordAudioClickListener;
    
    public View.OnClickListener backClickListener;
    
    public View.OnClickListener grantAccessCameraClickListener;
    
    public View.OnClickListener skipClickListener;
    
    public View.OnClickListener grantAllClickListener;
    
    public final ImageView icon;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    /**
     * Unlike the other bindings, the component comes last here. Parameter names do not follow the
     * fields: constraintLayout is stored as titleText and groupViewModelShowInfo as subtitleText.
     */
    public PermissionsBinding(View view,ImageView imageView,AppCompatTextView constraintLayout,AppCompatTextView groupViewModelShowInfo,DataBindingComponent objBindingComponent) {
        super(view, objBindingComponent, NO_FLAGS);
        this.icon = imageView;
        this.titleText = constraintLayout;
        this.subtitleText = groupViewModelShowInfo;
    }

    public View.OnClickListener getGrantPostNotificationsClickListener() {
        return grantPostNotificationsClickListener;
    }

    
    public abstract void setGrantPostNotificationsClickListener(View.OnClickListener grantPostNotificationsClickListener);

    public View.OnClickListener getGrantReadContactsClickListener() {
        return grantReadContactsClickListener;
    }

    
    public abstract void setGrantReadContactsClickListener(View.OnClickListener grantReadContactsClickListener);

    public View.OnClickListener getGrantRecordAudioClickListener() {
        return grantRecordAudioClickListener;
    }

    
    public abstract void setGrantRecordAudioClickListener(View.OnClickListener grantRecordAudioClickListener);

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    
    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public View.OnClickListener getGrantAccessCameraClickListener() {
        return grantAccessCameraClickListener;
    }

    
    public abstract void setGrantAccessCameraClickListener(View.OnClickListener grantAccessCameraClickListener);

    public View.OnClickListener getSkipClickListener() {
        return skipClickListener;
    }

    
    public abstract void setSkipClickListener(View.OnClickListener skipClickListener);

    public View.OnClickListener getGrantAllClickListener() {
        return grantAllClickListener;
    }

    
    public abstract void setGrantAllClickListener(View.OnClickListener grantAllClickListener);

    
    /**
     * As a static constant it is already 0 when the constructor passes it to BindingUtils, even
     * though it is declared last.
     */
    public static final int NO_FLAGS = 0;
}
