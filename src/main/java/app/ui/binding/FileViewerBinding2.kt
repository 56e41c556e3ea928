/*
 * Binds a media preview layout to a MediaPlayerViewModel. Each of the model's nine LiveData fields
 * is observed under a local id from 0 to 8, and a change sets one bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and re-reads only the LiveData
 * whose bit, the item bit or the full-invalidate bit is set. It pushes the values into the title,
 * thumbnail, image view, progress bar, video view, fullscreen group and play button. Play button
 * clicks come back through _internalCallbackOnClick, which pauses or starts the player and its
 * playback loop job, and the resulting isPlaying change swaps the button icon on a later pass.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import callback.ClickCallbackHandler
import callback.ClickListener
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.LinearProgressIndicator
import androidx.appcompat.content.res.AppCompatResources
import databinding.BindingUtils
import kotlinx.coroutines.launch
import media.MediaPlayerViewModel
import org.linphone.R
import org.linphone.ui.fileviewer.view.RatioTextureView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The primary constructor is private, so every instance goes through the view-only constructor,
 * which clears the view tags and schedules the first full bind.
 */
class FileViewerBinding2 private constructor(view: View, os: Array<Any?>) : MediaPreviewBinding(null, view, os[3] as ImageView, os[7] as AppCompatTextView, os[4] as PhotoView, os[5] as ImageView, os[6] as LinearProgressIndicator, os[2] as RatioTextureView), ClickCallbackHandler {

    val controlsLayout = os[0] as ConstraintLayout
    val fullscreenGroup = os[1] as Group
    /**
     * Pending-change bits: 0x1 to 0x100 are the nine LiveData fields in onFieldChange order, 0x200
     * is the fullscreen listener, 0x400 is the media item and 0x800 is a full invalidate. Starting
     * at -1 makes everything pending until invalidateAll replaces it with 0x800. Reads and writes
     * below happen under synchronized(this).
     */
    var dirtyFlags: Long = -1L
    /**
     * This binding is passed as the handler, and the callback is attached to the play button only
     * on a full bind. _internalCallbackOnClick ignores the source id, so any click it receives
     * toggles playback.
     */
    val fullscreenClickCallback = ClickListener(1, 0, this)

    /**
     * Maps 8 views from the layout, matching indices 0 to 7 cast by the primary constructor. The
     * constructor then clears their tags and ends with invalidateAll so the first executeBindings
     * pass sets every view.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 8, null, null)) {
        thumbnail.setTag(null as Object?)
        titleText.setTag(null as Object?)
        photoView.setTag(null) //photoview
        controlsLayout.setTag(null)
        fullscreenGroup.setTag(null)
        playButton.setTag(null)
        progressBar.setTag(null)
        videoView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every field mask in executeBindings contains 0x800, so one
            // pass refreshes all views and attaches the click listeners.
            dirtyFlags = 0x800
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including the -1 start value before the constructor's
            // invalidateAll runs.
            return dirtyFlags != 0L
        }
    }


    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings; for example,
     * 5 is position and maps to bit 0x20. Unknown ids return false and mark nothing dirty.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeTitle(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeShowImage(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeDuration(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeHideOverlay(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeShowVideo(`object` as LiveData<*>?, fieldId)
            5 -> return onChangePosition(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeShowThumbnail(`object` as LiveData<*>?, fieldId)
            7 -> return onChangeImageSource(`object` as LiveData<*>?, fieldId)
            8 -> return onChangeIsPlaying(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the field dirty; any other id leaves the flags untouched and reports no
     * change. The eight handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeTitle(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeShowImage(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeDuration(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeHideOverlay(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeShowVideo(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangePosition(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeShowThumbnail(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeImageSource(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeIsPlaying(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so a LiveData change that arrives while this pass
        // runs sets a fresh bit in the field for a later pass instead of being lost. The local
        // copy also collects derived bits (0x1000 and up) that exist only for this pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once so the same listener goes to both views in the 0xa00 block.
        val toggleFullScreenModeClickListener: View.OnClickListener? = this.toggleFullScreenModeClickListener
        var titleValue: String? = null
        var playVisibility: Int = 0
        var drawableFromResVar0 = false
        val mediaItem: MediaPlayerViewModel? = mediaItem
        var isLoading = false
        var playButtonDrawable: Drawable? = null
        var maxVideoValue = 0
        var playIfAnyUIVisibilityValue = 0
        var internal = 0
        var videoItemVisibilityValue = 0
        var urlValue: String? = null
        var progressValue = 0

        val play = mediaItem?.showVideo
        val controlsVisible = mediaItem?.showThumbnail
        val titleData = mediaItem?.title
        val showImageData = mediaItem?.showImage
        val isLoadingData = mediaItem?.hideOverlay
        val progressData = mediaItem?.position
        val url = mediaItem?.imageSource
        val isFullscreenData = mediaItem?.isPlaying
        val maxData = mediaItem?.duration

        var playTrue = false


        var playIfAnyUIVisible = false

        // 0xdff is every field bit except 0x200, so a pass caused only by a new fullscreen
        // listener skips all LiveData reads.
        if (dirtyFlags and 0xdffL != 0L) {


            if (dirtyFlags and 0xc01L != 0L) {

                // Registering under id 0 keeps the title observed so onChangeTitle fires later.
                // 0xc01 means the title itself, a new media item or a full invalidate, and the
                // other masks decode the same way.
                updateLiveDataRegistration(0, titleData)
                titleValue = titleData?.value as String?
            }
            if (dirtyFlags and 0xc02L != 0L) {

                updateLiveDataRegistration(1, showImageData)
                drawableFromResVar0 = BindingUtils.safeUnbox(
                    showImageData?.value as Boolean?
                )
                if (dirtyFlags and 0xc02L != 0L) {
                    dirtyFlags = if (drawableFromResVar0) {
                        dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags or 0x40000L
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so the image view leaves the layout when
                // showImage is false. Every visibility value in this method uses the same pairing.
                playVisibility = if (drawableFromResVar0) 0 else 8
            }
            if (dirtyFlags and 0xc04L != 0L) {

                updateLiveDataRegistration(2, maxData)
                maxVideoValue = BindingUtils.safeUnbox(maxData?.value as Int?)
            }
            // 0xc58 combines hideOverlay, showVideo and showThumbnail (0x8 | 0x10 | 0x40) with the
            // item and invalidate bits, because the fullscreen group's visibility depends on all
            // three.
            if (dirtyFlags and 0xc58L != 0L) {

                updateLiveDataRegistration(3, isLoadingData)
                isLoading = BindingUtils.safeUnbox(isLoadingData?.value as Boolean?)
                if (dirtyFlags and 0xc58L != 0L) {
                    // When the overlay is not hidden, 0x1000000 is set so the thumbnail and video
                    // flags are consulted below. When it is hidden, the group is forced to GONE
                    // further down.
                    dirtyFlags = if (isLoading) {
                        dirtyFlags or 0x2000000L
                    } else {
                        dirtyFlags or 0x1000000L
                    }
                }}
            if (dirtyFlags and 0xc10L != 0L) {

                updateLiveDataRegistration(4, play)
                playTrue = BindingUtils.safeUnbox(play?.value as Boolean?)
                if (dirtyFlags and 0xc10L != 0L) {
                    dirtyFlags = if (playTrue) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }

                videoItemVisibilityValue = if (playTrue) 0 else 8
            }
            if (dirtyFlags and 0xc20L != 0L) {

                updateLiveDataRegistration(5, progressData)
                progressValue = BindingUtils.safeUnbox(progressData?.value as Int?)
            }
            if (dirtyFlags and 0xc40L != 0L) {

                updateLiveDataRegistration(6, controlsVisible)
                playIfAnyUIVisible = BindingUtils.safeUnbox(controlsVisible?.value as Boolean?)


                if (dirtyFlags and 0xc40L != 0L) {

                    dirtyFlags = if (playIfAnyUIVisible) {
                        dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags or 0x10000L
                    }

                }
                // showThumbnail is already known here. A false value adds 0x100000 so showVideo is
                // read as the other half of the group test.
                if (dirtyFlags and 0x1000000L != 0L) {

                    dirtyFlags = if (playIfAnyUIVisible) {
                        dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags or 0x100000L
                    }

                }
                playIfAnyUIVisibilityValue = if (playIfAnyUIVisible) 0 else 8
            }
            if (dirtyFlags and 0xc80L != 0L) {

                updateLiveDataRegistration(7, url)
                urlValue = url?.value as String?
            }
            if (dirtyFlags and 0xd00L != 0L) {

                updateLiveDataRegistration(8, isFullscreenData)
                val playButtonDrawableValue = BindingUtils.safeUnbox(
                    isFullscreenData?.value as Boolean?
                )

                if (dirtyFlags and 0xd00L != 0L) {

                    dirtyFlags = if (playButtonDrawableValue) {
                        dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags or 0x400000L
                    }
                }
                // isPlaying true shows the close icon and false shows the open icon. Both are
                // loaded with the play button's own context.
                playButtonDrawable = if (playButtonDrawableValue) {

                    AppCompatResources.getDrawable(
                        playButton.getContext(),
                        R.drawable.controls_fullscreen_close
                    )

                } else {

                    AppCompatResources.getDrawable(playButton.getContext(), R.drawable.controls_fullscreen_open)
                }

            }
        }
        // Needed when only hideOverlay (0x8) or showVideo (0x10) changed. In that case the 0xc40
        // block above was skipped, yet showThumbnail must still be read for the group test.
        if (dirtyFlags and 0x1000000L != 0L) {

            updateLiveDataRegistration(6, controlsVisible)
            playIfAnyUIVisible = BindingUtils.safeUnbox(controlsVisible?.value as Boolean?)


            if (dirtyFlags and 0xc40L != 0L) {

                dirtyFlags = if (playIfAnyUIVisible) {
                    dirtyFlags or 0x20000L
                } else {
                    dirtyFlags or 0x10000L
                }
            }
            if (dirtyFlags and 0x1000000L != 0L) {

                dirtyFlags = if (playIfAnyUIVisible) {
                    dirtyFlags or 0x200000L
                } else {
                    dirtyFlags or 0x100000L
                }
            }
        }
        // The video flag matters only when the thumbnail is not shown, so showVideo is read here.
        // A true thumbnail value already decides the OR below.
        if (dirtyFlags and 0x100000L != 0L) {

            updateLiveDataRegistration(4, play)
            playTrue = BindingUtils.safeUnbox(play?.value as Boolean?)
            if (dirtyFlags and 0xc10L != 0L) {

                dirtyFlags = if (playTrue) {
                    dirtyFlags or 0x2000L
                } else {
                    dirtyFlags or 0x1000L
                }
            }
        }
        // Example: overlay not hidden, showThumbnail false and showVideo true set 0x1000000 and
        // 0x100000, playTrue stays true and internal becomes 0, so the group is VISIBLE. With both
        // flags false, internal is 8.
        if (dirtyFlags and 0x1000000L != 0L) {

            // the group is shown when either the thumbnail or the video is visible
            if (playIfAnyUIVisible) {
                playTrue = true
            }
            if (dirtyFlags and 0x1000000L != 0L) {

                dirtyFlags = if (playTrue) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
            internal =
                if (playTrue) 0 else 8
        }
        // A true hideOverlay overrides the thumbnail and video test and hides the group. The else
        // branch runs only when no 0xc58 bit is set, and then the group visibility is not touched
        // below.
        if (dirtyFlags and 0xc58L != 0L) {

            if (isLoading) {

                internal = 8
            }
        } else {
            internal = 0
        }
        if (dirtyFlags and 0xc40L != 0L) {

            this.thumbnail.setVisibility(playIfAnyUIVisibilityValue)

        }
        if (dirtyFlags and 0xc01L != 0L) {

            TextViewBindingAdapter.setText(this.titleText, titleValue)
        }
        if (dirtyFlags and 0xa00L != 0L) {

            // The image view and the controls layout share the fullscreen toggle listener.
            this.photoView.setOnClickListener(toggleFullScreenModeClickListener)
            this.controlsLayout.setOnClickListener(toggleFullScreenModeClickListener)
        }
        if (dirtyFlags and 0xc80L != 0L) {

            // A null or empty source skips the request, so the image view keeps what it showed
            // before. Otherwise the context's singleton image loader fetches urlValue
            // asynchronously into photoView.
            if (urlValue != null && urlValue.length != 0) {
                val imageLoader = SingletonImageLoader.get(this.photoView.getContext())
                val request = ImageRequest.Builder(this.photoView.getContext())
                    .data(urlValue)
                    .target(this.photoView)
                    .build()
                imageLoader.enqueue(request)
            }

        }
        if (dirtyFlags and 0xc02L != 0L) {

            this.photoView.setVisibility(playVisibility)

        }
        if (dirtyFlags and 0xc58L != 0L) {

            this.fullscreenGroup.setVisibility(internal)

        }
        // The play button callback is attached only on a full invalidate and is not replaced
        // later.
        if (dirtyFlags and 0x800L != 0L) {

            this.playButton.setOnClickListener(fullscreenClickCallback)
        }
        if (dirtyFlags and 0xd00L != 0L) {

            this.playButton.setImageDrawable(playButtonDrawable)

        }
        if (dirtyFlags and 0xc04L != 0L) {

            // Max is set before progress, so when both change a position beyond the old duration
            // is not clamped to the old max.
            this.progressBar.setMax(maxVideoValue)

        }
        if (dirtyFlags and 0xc20L != 0L) {

            this.progressBar.setProgress(progressValue)

        }
        if (dirtyFlags and 0xc10L != 0L) {

            this.videoView.setVisibility(videoItemVisibilityValue)

        }
    }

    /**
     * 167 and 176 are the two layout variables. Any other id returns false to report that it was
     * not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 167) {
            setToggleFullScreenModeClickListener((variable as View.OnClickListener?))
        } else if (176 == variableId) {
            setMediaItem((variable as MediaPlayerViewModel?))
        } else {
            return false
        }
        return true
    }

    /**
     * 0x200 is matched only by the 0xa00 mask, so the next pass re-attaches this listener to both
     * views and touches nothing else.
     */
    override fun setToggleFullScreenModeClickListener(toggleFullScreenModeClickListener: View.OnClickListener?) {
        this.toggleFullScreenModeClickListener = toggleFullScreenModeClickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        notifyPropertyChanged(167)
        requestRebind()
    }



    /**
     * 0x400 is part of every LiveData mask, so a new item makes the next pass re-read all nine
     * values and re-register them under their ids.
     */
    override fun setMediaItem(mediaItem: MediaPlayerViewModel?) {

        this.mediaItem = mediaItem

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400
        }


        notifyPropertyChanged(176)
        requestRebind()

    }

    /**
     * Does nothing without an item or while its mediaPlayer is null. The requireMediaPlayer calls
     * below are reached only after that check.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {

        val mediaItemLocal = this.mediaItem ?: return
        if (mediaItemLocal.mediaPlayer == null) {
            return
        }
        val playing = mediaItemLocal.requireMediaPlayer().isPlaying

        val playLocalMutableLiveData = mediaItemLocal.isPlaying

        // Pausing sets isPlaying to false and cancels the loop job. Starting sets isPlaying to
        // true and launches playbackLoop in the model's viewModelScope, keeping the job so the
        // next pause can cancel it. Since isPlaying is registered as id 8, the new value swaps the
        // button icon on the next pass.
        if (playing) {
            mediaItemLocal.requireMediaPlayer().pause() //player

            playLocalMutableLiveData.value = false

            val p = mediaItemLocal.playbackJob
            if (p != null) {

                p.cancel()

            }
            mediaItemLocal.playbackJob = null
        } else {
            mediaItemLocal.requireMediaPlayer().start()

            playLocalMutableLiveData.value = true

            mediaItemLocal.playbackJob = mediaItemLocal.viewModelScope.launch {

                mediaItemLocal.playbackLoop()
            }

        }

    }
}
