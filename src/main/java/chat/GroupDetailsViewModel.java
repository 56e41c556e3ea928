/*
 * ViewModel built on CallActionHandler that holds loading, error, unread and export-pending
 * LiveData, two lazily created LiveData, and an ExportSinkProxy bound to itself. exportPending
 * starts false and is then driven by the inherited stateLiveData through a CallbackImpl.
 * Construction also posts a second CallbackImpl to the EventBus.
 */
package chat;

import adapters.ObserverAdapter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import base.LazyValue;

import bus.EventBus;

import handlers.CallActionHandler;

import org.linphone.LinphoneApplication;

import app.tagged.AppContext;

public final class GroupDetailsViewModel extends CallActionHandler {

    public final MutableLiveData loadingState = new MutableLiveData();

    public final MutableLiveData errorState = new MutableLiveData();

    public final MediatorLiveData exportPending = new MediatorLiveData();

    public final MutableLiveData unreadCount = new MutableLiveData();

    /**
     * LiveDataProvider kinds 4 and 5 each yield a new MutableLiveData when these values are first
     * requested.
     */
    public final LazyValue ephemeralLiveData = new LazyValue(new LiveDataProvider(4));

    public final LazyValue defaultLiveData = new LazyValue(new LiveDataProvider(5));

    public final ExportSinkProxy exportSinkProxy = new ExportSinkProxy(this);

    public GroupDetailsViewModel() {
        this.exportPending.setValue(Boolean.FALSE);
        // stateLiveData belongs to CallActionHandler, whose constructor has already run, so the
        // source exists before it is registered.
        MutableLiveData source = this.stateLiveData;
        CallbackImpl callbackImpl = new CallbackImpl(this, 0);
        this.exportPending.addSource(source, new ObserverAdapter(11, callbackImpl));
        AppContext appContext = LinphoneApplication.appContext;
        // Posting from the constructor means the callback may see this object before any later
        // setup by the caller.
        EventBus.getInstance().post(new CallbackImpl(this, 1));
    }

    public final MutableLiveData getDefaultLiveData() {
        // The cast to MutableLiveData matches what LiveDataProvider kind 5 returns.
        return (MutableLiveData) this.defaultLiveData.getValue();
    }
}
