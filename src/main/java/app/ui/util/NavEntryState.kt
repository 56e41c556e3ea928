/*
 * One class serves two unrelated jobs, chosen by the constructor. In the entry form, it copies a
 * back stack entry's values and creates a saved-state controller and a LifecycleRegistry.
 * updateLifecycle then performs a one-time attach and restore, and on every call it clamps the
 * registry to the lower of hostState and maxState. In the buffer form, buildPath traces a
 * four-corner outline through reused paths, matrices and scratch arrays, and pathOverlapsCorner
 * tests edges against corners. Each method casts the untyped fields to the types its form stored,
 * so calling a method on the wrong form throws ClassCastException.
 */
package app.ui.util

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.enableSavedStateHandles
import app.currentcall.ValueInitializer
import app.dialog2.EntryAdapter
import app.tagged.AppContext
import bundle.BundleUtil
import draw.ShapeCallback
import navigation.BackStackEntry
import savedstate.EntryDelegate
import shape.ShadowOperation
import shape.ShapeAppearanceModel
import shape.ShapeDrawable
import shape.ShapePath

// Kind 0 holds the state of a back stack entry; kind 1 reuses the same fields
// as buffers for building shape outlines.
class NavEntryState {
    /**
     * Set to 0 by the entry constructor and to 1 by the buffer constructor; only toString checks
     * it.
     */
    val kind: Int
    /**
     * What each field holds in kind 0 and kind 1: entry holds the BackStackEntry or the corner
     * ShapePaths; destination holds the destination or the corner matrices; arguments holds the
     * arguments Bundle or the edge matrices; savedState holds the saved Bundle or a scratch point;
     * hostState and maxState hold lifecycle states or the fill and mask paths; storeProvider holds
     * the provider or the edge ShapePath; id holds the id or a coordinate pair; registryController
     * holds the controller or a second coordinate pair; lifecycleRegistry holds the registry or
     * the edge outline; factory holds a computed value or the corner outline.
     */
    val entry: Any?
    val destination: Any?
    val arguments: Any?
    val savedState: Parcelable?
    var hostState: Any?
    var maxState: Any?
    val storeProvider: Any?
    val id: Any?
    val registryController: Any?
    val lifecycleRegistry: Any?
    val factory: Any?
    var initialized: Boolean = false

    /**
     * Copies the entry's values once; later changes to hostState and maxState are made on this
     * object and are never read back from the entry.
     */
    constructor(entry: BackStackEntry) {
        this.kind = 0
        this.entry = entry
        this.destination = entry.destination
        this.arguments = entry.arguments
        this.hostState = entry.hostState
        this.storeProvider = entry.storeProvider
        this.id = entry.id
        this.savedState = entry.savedState
        // The controller wraps the entry; updateLifecycle attaches and restores it, not this
        // constructor.
        val viewModelContext = EntryDelegate(entry, EntryAdapter(10, entry))
        this.registryController = AppContext(viewModelContext)
        val lazy = lazy(ValueInitializer(25))
        this.lifecycleRegistry = LifecycleRegistry(entry)
        // Starting maxState at INITIALIZED keeps the registry at INITIALIZED until a caller raises
        // maxState, whatever hostState is.
        this.maxState = Lifecycle.State.INITIALIZED
        // Reading lazy.value runs the initializer now, so factory holds the computed value rather
        // than the Lazy.
        this.factory = lazy.value
        lazy(ValueInitializer(26))
    }

    /**
     * Every buffer is allocated once here and overwritten on each buildPath call, so one instance
     * must not build two outlines at once.
     */
    constructor() {
        this.kind = 1
        // Indexes 0 to 3 stand for top-right, bottom-right, bottom-left and top-left, the order in
        // which buildPath walks the rectangle.
        this.entry = Array(4) { ShapePath() }
        this.destination = Array(4) { Matrix() }
        this.arguments = Array(4) { Matrix() }
        this.savedState = PointF()
        this.hostState = Path()
        this.maxState = Path()
        this.storeProvider = ShapePath()
        // Each two-float array holds one x,y pair for Matrix.mapPoints, which rewrites it in
        // place.
        this.id = FloatArray(2)
        this.registryController = FloatArray(2)
        this.lifecycleRegistry = Path()
        this.factory = Path()
        // In this form the flag turns on the corner-overlap test in buildPath; in the entry form
        // it instead records that updateLifecycle has finished its one-time setup.
        this.initialized = true
    }

    // Builds the outline of the shape into path; with a callback, its drawable receives the shadow operations.
    fun buildPath(
        value: ShapeAppearanceModel,
        factor: Float,
        rect: RectF,
        callback: ShapeCallback?,
        path: Path,
    ) {
        // The output path and both scratch paths still hold the previous call's outline, so each
        // is cleared first.
        path.rewind()
        val fillPath = this.hostState as Path
        fillPath.rewind()
        val maskPath = this.maxState as Path
        maskPath.rewind()
        // The mask is the bounding rectangle; edges that overlap a corner are later reduced to
        // their part outside it.
        maskPath.addRect(rect, Path.Direction.CW)
        val cornerPaths = this.entry as Array<ShapePath>
        val cornerMatrices = this.destination as Array<Matrix>
        val edgeMatrices = this.arguments as Array<Matrix>
        val coords = this.id as FloatArray
        // First pass: build each corner in its local frame, place it on rect, and record where the
        // edge that follows it starts.
        for (i in 0 until 4) {
            val cornerSize = when (i) {
                1 -> value.bottomRightCornerSize
                2 -> value.bottomLeftCornerSize
                3 -> value.topLeftCornerSize
                else -> value.topRightCornerSize
            }
            val corner = when (i) {
                1 -> value.bottomRightCorner
                2 -> value.bottomLeftCorner
                3 -> value.topLeftCorner
                else -> value.topRightCorner
            }
            // The corner's size is resolved against rect before the corner path is built into its
            // buffer.
            corner.buildCornerPath(cornerPaths[i], factor, cornerSize.sizeFor(rect))
            // Example: i = 0 gives 90, i = 1 gives 180, i = 2 gives 270, and i = 3 gives (4 % 4) *
            // 90 = 0, so each corner frame turns a further quarter turn than the one before.
            val deg = ((i + 1) % 4 * 90).toFloat()
            cornerMatrices[i].reset()
            val points = this.savedState as PointF
            when (i) {
                1 -> points.set(rect.right, rect.bottom)
                2 -> points.set(rect.left, rect.bottom)
                3 -> points.set(rect.left, rect.top)
                else -> points.set(rect.right, rect.top)
            }
            // setTranslate followed by preRotate means local points are rotated first and then
            // moved onto the rect corner.
            cornerMatrices[i].setTranslate(points.x, points.y)
            cornerMatrices[i].preRotate(deg)
            // The corner's end point, mapped into rect coordinates, becomes the origin of the edge
            // that follows; the edge matrix uses the same rotation as its corner.
            coords[0] = cornerPaths[i].endX
            coords[1] = cornerPaths[i].endY
            cornerMatrices[i].mapPoints(coords)
            edgeMatrices[i].reset()
            edgeMatrices[i].setTranslate(coords[0], coords[1])
            edgeMatrices[i].preRotate(deg)
        }
        // Second pass: join corners and edges into path in order, recording shadow operations when
        // a callback is given.
        for (i in 0 until 4) {
            coords[0] = 0.0f
            coords[1] = cornerPaths[i].startY
            cornerMatrices[i].mapPoints(coords)
            // Only the first corner opens a contour; later corners connect with lineTo from the
            // previous edge, so the outline stays one figure.
            if (i == 0) {
                path.moveTo(coords[0], coords[1])
            } else {
                path.lineTo(coords[0], coords[1])
            }
            cornerPaths[i].applyToPath(cornerMatrices[i], path)
            if (callback != null) {
                val cornerPath = cornerPaths[i]
                val matrix = cornerMatrices[i]
                val drawable = callback.owner as ShapeDrawable
                // The shadow operations list and the matrix are stored as copies, because these
                // buffers are reset on later iterations and calls.
                drawable.shadowOpFlags.set(i, false)
                cornerPath.addConnectingShadow(cornerPath.endShadowAngle)
                val matrixCopy = Matrix(matrix)
                val operations = ArrayList(cornerPath.shadowOperations)
                drawable.cornerShadowOperations[i] = ShadowOperation(operations, matrixCopy)
            }
            // An edge runs from this corner's end to the next corner's start; index 3 wraps to 0,
            // which closes the loop.
            val nextIndex = (i + 1) % 4
            coords[0] = cornerPaths[i].endX
            coords[1] = cornerPaths[i].endY
            cornerMatrices[i].mapPoints(coords)
            val nextCoords = this.registryController as FloatArray
            nextCoords[0] = 0.0f
            nextCoords[1] = cornerPaths[nextIndex].startY
            cornerMatrices[nextIndex].mapPoints(nextCoords)
            // Example: if the corners are 0.0005 apart, 0.0005 - 0.001 is negative and max clamps
            // the length to 0, so touching corners get an empty edge.
            val edgeLength = Math.max(
                Math.hypot((coords[0] - nextCoords[0]).toDouble(), (coords[1] - nextCoords[1]).toDouble()).toFloat() - 0.001f,
                0.0f,
            )
            coords[0] = cornerPaths[i].endX
            coords[1] = cornerPaths[i].endY
            cornerMatrices[i].mapPoints(coords)
            if (i != 1 && i != 3) {
                Math.abs(rect.centerY() - coords[1])
            } else {
                Math.abs(rect.centerX() - coords[0])
            }
            val edgePath = this.storeProvider as ShapePath
            // The edge is rebuilt as a straight run along the local x axis of length edgeLength;
            // the edge matrix places and rotates it.
            edgePath.reset(0.0f, 270.0f, 0.0f)
            edgePath.lineTo(edgeLength, 0.0f)
            val edgeOutline = this.lifecycleRegistry as Path
            edgeOutline.reset()
            edgePath.applyToPath(edgeMatrices[i], edgeOutline)
            // When the flag is set and the edge overlaps either neighbouring corner, the edge is
            // routed into fillPath instead of path, and fillPath is merged in afterwards.
            if (initialized && (pathOverlapsCorner(edgeOutline, i) || pathOverlapsCorner(edgeOutline, nextIndex))) {
                edgeOutline.op(edgeOutline, maskPath, Path.Op.DIFFERENCE)
                coords[0] = 0.0f
                coords[1] = edgePath.startY
                edgeMatrices[i].mapPoints(coords)
                fillPath.moveTo(coords[0], coords[1])
                edgePath.applyToPath(edgeMatrices[i], fillPath)
            } else {
                edgePath.applyToPath(edgeMatrices[i], path)
            }
            if (callback != null) {
                val matrix = edgeMatrices[i]
                val drawable = callback.owner as ShapeDrawable
                drawable.shadowOpFlags.set(i + 4, false)
                edgePath.addConnectingShadow(edgePath.endShadowAngle)
                val matrixCopy = Matrix(matrix)
                val operations = ArrayList(edgePath.shadowOperations)
                drawable.edgeShadowOperations[i] = ShadowOperation(operations, matrixCopy)
            }
        }
        // fillPath is unioned into path only when some edge took the overlap branch, which avoids
        // a Path.op call otherwise.
        path.close()
        fillPath.close()
        if (!fillPath.isEmpty) {
            path.op(fillPath, Path.Op.UNION)
        }
    }

    /**
     * Copies the arguments' entries with putAll into the Bundle returned by bundleOf with no
     * pairs, or returns null when the entry had no arguments.
     */
    fun toBundle(): Bundle? {
        val value = this.arguments as Bundle?
        value ?: return null
        return BundleUtil.bundleOf(*arrayOf<Pair<String, Any?>>()).apply {
            putAll(value)
        }
    }

    /**
     * Draws corner index into the factory scratch path and reports whether the given path
     * intersects it.
     */
    fun pathOverlapsCorner(path: Path, index: Int): Boolean {
        val cornerOutline = this.factory as Path
        cornerOutline.reset()
        val cornerPaths = this.entry as Array<ShapePath>
        val cornerMatrices = this.destination as Array<Matrix>
        cornerPaths[index].applyToPath(cornerMatrices[index], cornerOutline)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        cornerOutline.computeBounds(bounds, true)
        // This changes the caller's path in place: after the call it holds only its overlap with
        // the corner.
        path.op(cornerOutline, Path.Op.INTERSECT)
        path.computeBounds(bounds, true)
        return !bounds.isEmpty || bounds.width() > 1.0f && bounds.height() > 1.0f
    }

    /**
     * The first call attaches the controller, enables saved state handles when a store provider
     * exists, and restores from savedState; every call then sets the registry state.
     */
    fun updateLifecycle() {
        if (!initialized) {
            val viewModelContext = this.registryController as AppContext
            viewModelContext.attach()
            // The flag is set before restore, so if restore throws, the setup does not run again
            // on a later call.
            initialized = true
            if (this.storeProvider != null) {
                (this.entry as BackStackEntry).enableSavedStateHandles()
            }
            viewModelContext.restore(this.savedState as Bundle?)
        }
        val hostOrdinal = (this.hostState as Lifecycle.State).ordinal
        val maxOrdinal = (this.maxState as Lifecycle.State).ordinal
        val registry = this.lifecycleRegistry as LifecycleRegistry
        // The registry gets the lower of the two states. Lifecycle.State ordinals run DESTROYED,
        // INITIALIZED, CREATED, STARTED, RESUMED, so hostState RESUMED with maxState STARTED gives
        // STARTED, and hostState CREATED with maxState RESUMED gives CREATED.
        if (hostOrdinal < maxOrdinal) {
            registry.currentState = this.hostState as Lifecycle.State
        } else {
            registry.currentState = this.maxState as Lifecycle.State
        }
    }

    /**
     * Kind 0 prints the entry's class simple name, its id and its destination; kind 1 falls back
     * to the default Object text.
     */
    override fun toString(): String = when (kind) {
        0 -> {
            val className = (entry as BackStackEntry)::class.simpleName
            "$className($id) destination=$destination"
        }
        else -> super.toString()
    }
}
