package org.linphone.ui.fileviewer.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** The media viewer's video surface. */
class RatioTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs)
