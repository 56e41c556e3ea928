package app.sticky

import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.State
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

/**
 * RecyclerView.ItemDecoration that sticks a header at top of RecyclerView.
 */
class StickyHeaderDecoration(private val context: Context,
                             private val adapter: StickyHeaderAdapter,
                             private val inverted: Boolean): ItemDecoration() {

  private val headerViews = SparseArray<View>()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                 state: State) {
    val lp = view.layoutParams as LayoutParams
    val pos = lp.absoluteAdapterPosition
    if (pos != NO_POSITION && adapter.isHeaderPosition(pos)) {
      val header = adapter.getHeaderView(view.context, pos)
      headerViews.put(pos, header)

      // getChildMeasureSpec reads the width and height from the layout params, so a header without
      // them gets full width and wrapped height.
      if (header.layoutParams == null) {
        header.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      }

      // Measure this header according to the size of the RecyclerView.
      val resW = View.MeasureSpec.makeMeasureSpec(parent.width, EXACTLY)
      val resH = View.MeasureSpec.makeMeasureSpec(parent.height, EXACTLY)
      // Padding is subtracted so the header is sized to the content area of the RecyclerView.
      val childW = ViewGroup.getChildMeasureSpec(
          resW,
          parent.paddingLeft + parent.paddingRight,
          header.layoutParams.width)
      val childH = ViewGroup.getChildMeasureSpec(
          resH,
          parent.paddingTop + parent.paddingBottom,
          header.layoutParams.height)
      header.measure(childW, childH)

      // Assign the measured size to the header.
      header.layout(0, 0, header.measuredWidth, header.measuredHeight)

      // Reserves room above the header item equal to the header height; the draw passes paint the
      // header into this gap.
      outRect.top = header.height

    } else {
      // Drops any cached header once this position is unknown or no longer a header.
      headerViews.remove(pos)
    }
  }

  /**
   * Draws header views for all header positions, just above their items,
   * when this RecyclerView is not inverted.
   */
  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: State) {
    // Only one of the two draw passes runs, chosen by inverted.
    if (inverted) {
      return
    }

    for(i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      val pos = parent.getChildAdapterPosition(child)
      if (pos != NO_POSITION && adapter.isHeaderPosition(pos)) {
        // Restoring in finally keeps one header's translation from shifting the next, even if draw
        // throws.
        val saveCount = canvas.save()
        try {
          // Headers are cached by the offsets pass; a missing entry falls back to a new view.
          var header = headerViews.get(pos)
          if (header == null) {
            header = adapter.getHeaderView(context, pos)
          }
          // The first header stays at the top unless its item is pushed
          // above the top of its parent.
          if (pos != 0 || child.y < header.height) {
            // With child.y 100 and a header height of 40, the header is drawn at y 60, filling the
            // gap reserved by the item offset.
            canvas.translate(0f, child.y - header.height)
          }
          header.draw(canvas)
        } finally {
          canvas.restoreToCount(saveCount)
        }
      }
    }
  }

  /**
   * Draws header views in reverse order when this RecyclerView is inverted,
   * then draws the header of the section that the top item belongs to.
   */
  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: State) {
    if (!inverted) {
      return
    }

    // Keep track of the y and position of the last header drawn, used to
    // push the top header upward.
    var prevY = -1f
    var prevPos = -1

    for (i in parent.childCount - 1 downTo 0) {
      val child = parent.getChildAt(i)
      val pos = parent.getChildAdapterPosition(child)
      if (pos != NO_POSITION && adapter.isHeaderPosition(pos)) {
        val saveCount = canvas.save()
        try {
          var header = headerViews.get(pos)
          if (header == null) {
            header = adapter.getHeaderView(context, pos)
          }

          // Place the header just above its item, but only while it fits.
          val tY = child.y - header.height
          // A negative offset would draw the header above the top edge, so it stays at y 0
          // instead.
          if (tY >= 0) {
            canvas.translate(0f, tY)
          }
          header.draw(canvas)
        } finally {
          canvas.restoreToCount(saveCount)
        }
        prevY = child.y
        prevPos = pos
      }
    }

    // prevPos is the smallest header position drawn in the loop above, so 0 means the first
    // section's header is already on screen and no extra top header is drawn.
    if (prevPos != -1 && prevPos <= 0) {
      return
    }

    // Draw the header of the section that the top item belongs to.
    for(i in parent.getChildAdapterPosition(parent.getChildAt(0) ?: return) downTo 0) {
      if (adapter.isHeaderPosition(i)) {
        val saveCount = canvas.save()
        try {
          var header = headerViews.get(i)
          if (header == null) {
            header = adapter.getHeaderView(context, i)
          }

          // Push this header upward while the next header approaches it.
          if (prevY > 0 && prevY <= header.height * 2) {
            canvas.translate(0f, prevY - header.height * 2)
          }
          header.draw(canvas)
        } finally {
          canvas.restoreToCount(saveCount)
        }
        break
      }
    }
  }
}
