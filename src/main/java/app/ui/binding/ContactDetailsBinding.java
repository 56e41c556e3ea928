/*
 * Holds fixed references to the views of a contact details layout, plus a view model slot and
 * eleven click-listener slots. The constructor receives every view up front, passes the root view,
 * the binding component and a count of 18 to the BindingUtils superclass, and then stores each
 * view. Storing a listener or the view model is left to abstract setters, so a subclass decides
 * how each value reaches the views. The getters only read back whatever those setters last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import viewmodel.ContactDetailsViewModel;

public abstract class ContactDetailsBinding extends BindingUtils {
   public static final int sIndex = 0;
   /**
    * Every view field is final and assigned once in the constructor, so a subclass must pass all
    * views through that constructor and cannot look them up later.
    */
   public final AppCompatTextView mActionIcon;
   public final ImageView mAddIcon;
   public final AppCompatTextView mAddToContactsText;
   public final RecyclerView mParticipantsList;
   public final AppCompatTextView mBackButton;
   public final AppCompatTextView mConfigureText;
   public final View mDivider;
   public final AppCompatTextView mNameText;
   public final ImageView mCopyIcon;
   public final AppCompatTextView mDeleteHistoryText;
   public final AppCompatTextView mGoToContactText;
   /**
    * Not final and not set by the constructor, so it is null until an implementation of
    * setViewModel stores a value.
    */
   public ContactDetailsViewModel mViewModel;
   /**
    * A nested ContactItemBindingImpl, handed in and stored alongside the plain views.
    */
   public final ContactItemBindingImpl mToolbarBinding;
   public final AppCompatTextView mIconView;
   public final ImageView mEditSubjectIcon;
   public final ImageView mSettingsIcon;
   public final AppCompatTextView mSharedLabel;
   public final AppCompatTextView mSharedMediaText;
   public final ImageView mQrIcon;
   public final AppCompatTextView mRegisterText;
   public final AppCompatTextView mSecondaryText;
   public final ImageView mSipLabel;
   public final AppCompatTextView mStatusText;
   public final AppCompatTextView mSubtitleText;
   public final AppCompatTextView mTitleText;
   public final AppCompatTextView mUsernameText;
   /**
    * The eleven listener fields start null and are returned unchanged by the getter of the same
    * name; they are public, so a subclass setter can store into them directly.
    */
   public View.OnClickListener mEditSubjectClickListener;
   public View.OnClickListener mGoToSharedMediaClickListener;
   public View.OnClickListener mCopyPeerSipUriClickListener;
   public View.OnClickListener mAddParticipantsClickListener;
   public View.OnClickListener mBackClickListener;
   public View.OnClickListener mAddToContactsClickListener;
   public View.OnClickListener mGoToContactClickListener;
   public View.OnClickListener mDeleteHistoryClickListener;
   public View.OnClickListener mConfigureEphemeralMessagesClickListener;
   public View.OnClickListener mCopySipUriClickListener;
   public View.OnClickListener mGoToSharedDocumentsClickListener;

   /**
    * Parameters arrive in a different order from the field declarations, so callers must follow
    * this signature exactly; a view passed in the wrong position is stored in the wrong field with
    * no compile error when the types match.
    */
   public ContactDetailsBinding(DataBindingComponent component, View view, AppCompatTextView backButton, AppCompatTextView titleText, AppCompatTextView iconView, AppCompatTextView subtitleText, AppCompatTextView actionIcon, AppCompatTextView statusText, AppCompatTextView usernameText, AppCompatTextView registerText, AppCompatTextView secondaryText, ContactItemBindingImpl toolbarBinding, ImageView editSubjectIcon, ImageView addIcon, AppCompatTextView sharedLabel, ImageView sipLabel, ImageView settingsIcon, AppCompatTextView addToContactsText, ImageView qrIcon, AppCompatTextView sharedMediaText, RecyclerView participantsList, View divider, AppCompatTextView goToContactText, AppCompatTextView deleteHistoryText, ImageView copyIcon, AppCompatTextView copyText, AppCompatTextView configureText) {
      // Java requires the superclass to be set up before any view field is assigned.
      super(view, component, 18);
      this.mBackButton = backButton;
      this.mTitleText = titleText;
      this.mIconView = iconView;
      this.mSubtitleText = subtitleText;
      this.mActionIcon = actionIcon;
      this.mStatusText = statusText;
      this.mUsernameText = usernameText;
      this.mRegisterText = registerText;
      this.mSecondaryText = secondaryText;
      this.mToolbarBinding = toolbarBinding;
      this.mEditSubjectIcon = editSubjectIcon;
      this.mAddIcon = addIcon;
      this.mSharedLabel = sharedLabel;
      this.mSipLabel = sipLabel;
      this.mSettingsIcon = settingsIcon;
      this.mAddToContactsText = addToContactsText;
      this.mQrIcon = qrIcon;
      this.mSharedMediaText = sharedMediaText;
      this.mParticipantsList = participantsList;
      this.mDivider = divider;
      this.mGoToContactText = goToContactText;
      this.mDeleteHistoryText = deleteHistoryText;
      this.mCopyIcon = copyIcon;
      // mNameText is filled from the copyText argument; no parameter is named nameText.
      this.mNameText = copyText;
      this.mConfigureText = configureText;
   }

   /**
    * Each subclass decides how storing a listener marks the binding for update; this class adds no
    * logic to the setters.
    */
   public abstract void setAddParticipantsClickListener(View.OnClickListener listener);

   public abstract void setAddToContactsClickListener(View.OnClickListener listener);

   public abstract void setBackClickListener(View.OnClickListener listener);

   public abstract void setConfigureEphemeralMessagesClickListener(View.OnClickListener listener);

   public abstract void setCopyPeerSipUriClickListener(View.OnClickListener listener);

   public abstract void setCopySipUriClickListener(View.OnClickListener listener);

   public abstract void setDeleteHistoryClickListener(View.OnClickListener listener);

   public abstract void setEditSubjectClickListener(View.OnClickListener listener);

   public abstract void setGoToContactClickListener(View.OnClickListener listener);

   public abstract void setGoToSharedDocumentsClickListener(View.OnClickListener listener);

   public abstract void setGoToSharedMediaClickListener(View.OnClickListener listener);

   /**
    * Until an implementation stores the view model, mViewModel stays null.
    */
   public abstract void setViewModel(ContactDetailsViewModel viewModel);

   /**
    * Each getter returns its field as it stands, so it yields null before the matching setter has
    * run.
    */
   public View.OnClickListener getAddParticipantsClickListener() {
      return this.mAddParticipantsClickListener;
   }

   public View.OnClickListener getAddToContactsClickListener() {
      return this.mAddToContactsClickListener;
   }

   public View.OnClickListener getBackClickListener() {
      return this.mBackClickListener;
   }

   public View.OnClickListener getConfigureEphemeralMessagesClickListener() {
      return this.mConfigureEphemeralMessagesClickListener;
   }

   public View.OnClickListener getCopyPeerSipUriClickListener() {
      return this.mCopyPeerSipUriClickListener;
   }

   public View.OnClickListener getCopySipUriClickListener() {
      return this.mCopySipUriClickListener;
   }

   public View.OnClickListener getDeleteHistoryClickListener() {
      return this.mDeleteHistoryClickListener;
   }

   public View.OnClickListener getEditSubjectClickListener() {
      return this.mEditSubjectClickListener;
   }

   public View.OnClickListener getGoToContactClickListener() {
      return this.mGoToContactClickListener;
   }

   public View.OnClickListener getGoToSharedDocumentsClickListener() {
      return this.mGoToSharedDocumentsClickListener;
   }

   public View.OnClickListener getGoToSharedMediaClickListener() {
      return this.mGoToSharedMediaClickListener;
   }
}
