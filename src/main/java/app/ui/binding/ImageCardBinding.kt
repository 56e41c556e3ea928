/*
 * Binds a card layout of an image and a title to a PrefsHolder view model, and sends taps on
 * either view to the model's onClick with its value. setVariable stores the model and marks it
 * dirty, and invalidateAll marks a full rebind. executeBindings consumes those flags to decide
 * what to refresh, loading the image through Coil's singleton loader. The dirty flags are only
 * read and written under the binding's own lock.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickCallbackHandler
import callback.ClickListener
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import prefs.PrefsHolder
import databinding.BindingUtils

class ImageCardBinding private constructor(view: View, bindings: Array<Any?>) : BindingUtils(view, null, 0), ClickCallbackHandler {
  var viewModel: PrefsHolder? = null

  val imageView: ImageView = bindings[1] as ImageView

  val titleView: AppCompatTextView = bindings[2] as AppCompatTextView

  // Bit 1 marks a new view model, bit 2 a full rebind.
  var mDirtyFlags: Long = (-1).toLong()

  val callback2: ClickListener

  val callback1: ClickListener

  constructor(view: View) : this(view, BindingUtils.mapBindings(view, 3, null, null))

  init  {
    (bindings[0] as ConstraintLayout).setTag(null)
    imageView.setTag(null)
    titleView.setTag(null)
    setRootTag(view)
    // Source ids 1 and 2 both reach _internalCallbackOnClick, where each calls onClick with the
    // model's value, so the image and the title act alike.
    callback2 = ClickListener(2, 0, this)
    callback1 = ClickListener(1, 0, this)
    // Overwrites the initial -1 with bit 2 alone. The first executeBindings therefore attaches the
    // listeners and, since 3 and 2 is nonzero, also sets the image and the title.
    invalidateAll()
  }

  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    when(sourceId) {
      1 -> {
        val pref: PrefsHolder? = viewModel
        if (!(pref == null)) {
          pref.onClick.invoke(pref.value)
        }
      }
      2 -> {
        val pref: PrefsHolder? = viewModel
        if (!(pref == null)) {
          pref.onClick.invoke(pref.value)
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // Takes and clears the flags in one locked step, so a change flagged during this pass lands in
    // mDirtyFlags for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val pref: PrefsHolder? = viewModel
    val viewModelFlags = 3L and dirtyFlags
    val title: String?
    val imageUrl: String?
    if (viewModelFlags != 0L && pref != null) {
      title = pref.title
      imageUrl = pref.imageUrl
    } else {
      title = null
      imageUrl = null
    }
    if ((dirtyFlags and 2L) != 0L) {
      imageView.setOnClickListener(callback1)
      titleView.setOnClickListener(callback2)
    }
    if (viewModelFlags != 0L) {
      val image = imageView
      // A null or empty URL enqueues no request, so the image view keeps whatever it showed
      // before.
      if (imageUrl != null && imageUrl.length != 0) {
        val imageLoader = SingletonImageLoader.get(image.context)
        val builder = ImageRequest.Builder(image.context)
        builder.data(imageUrl)
        builder.target(image)
        val request = builder.build()
        imageLoader.enqueue(request)
      }
      TextViewBindingAdapter.setText(titleView, title)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L
    }
    requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    fieldId: Int,
    observable: Any?
  ): Boolean {
    return false
  }

  /**
   * Only variable id 106 is accepted; any other id returns false and changes nothing.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val variableSet: Boolean
    if (106 == variableId) {
      viewModel = variable as PrefsHolder?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(106)
      requestRebind()
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }
}
