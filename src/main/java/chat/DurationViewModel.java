/*
 * ViewModel that exposes a duration as LiveData, starting at 0 and replaced by each setDuration
 * call.
 */
package chat;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

public final class DurationViewModel extends ViewModel {

    public final MutableLiveData durationLiveData;

    public DurationViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.durationLiveData = liveData;
        liveData.setValue(0L);
    }

    public final void setDuration(long duration) {
        // LiveData.setValue must be called on the main thread; use postValue from other threads.
        this.durationLiveData.setValue(duration);
    }
}
