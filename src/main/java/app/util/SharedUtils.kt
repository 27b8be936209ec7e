/*
 * A singleton of assorted helpers. It keeps a card's rounded background and content padding in
 * line with its compat-padding and corner-overlap flags, and validates database names before
 * creating a builder. It copies collections into arrays while tolerating size changes during
 * iteration. It also runs filter and reduce over an indexed container by calling a callback per
 * present index. The ValueProvider, ObjectFactory and ValueSupplier members return fixed or
 * freshly built values.
 */
package app.util

import android.content.Context
import androidx.cardview.widget.CardView
import card.CardDelegate
import card.RoundRectBackground
import card.ShadowBackground
import com.google.android.gms.internal.ads.z90
import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.f
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p
import com.google.android.gms.internal.measurement.v4_2
import factories.ObjectFactory
import flags.FlagRegistry
import flags.ValueSupplier
import packs.PackItem
import providers.ValueProvider
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions
import z1.c0_2
import kotlin.math.ceil

object SharedUtils : ValueProvider, ObjectFactory, ValueSupplier {
    /**
     * Returns a new h_2 after passing the throwable and null to its j method.
     */
    fun failedTask(e: Throwable): com.facebook.datasource.h_2<Any?> =
        com.facebook.datasource.h_2<Any?>().also { task ->
            task.j(e, null)
        }

    val drawableAttrs = intArrayOf(
        android.R.attr.dither,
        android.R.attr.visible,
        android.R.attr.variablePadding,
        android.R.attr.constantSize,
        android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration
    )

    val idAndDrawableAttrs = intArrayOf(
        android.R.attr.id,
        android.R.attr.drawable
    )

    /**
     * Bounds are recomputed and the drawable invalidated only when the radius or either card flag
     * changed. Padding is recomputed on every call.
     */
    fun setRadius(delegate: CardDelegate, radius: Float) {
        val cardView = (delegate as CardView.a)
        var state = cardView.a as RoundRectBackground


        val preventCornerOverlap = cardView.`this$0`.preventCornerOverlap
        val useCompatPadding = cardView.`this$0`.useCompatPadding
        if (radius != state.radius || state.useCompatPadding != useCompatPadding || state.preventCornerOverlap != preventCornerOverlap) {
            state.radius = radius
            state.useCompatPadding = useCompatPadding
            state.preventCornerOverlap = preventCornerOverlap
            state.updateBounds(null)
            state.invalidateSelf()
        }

        updatePadding(cardView)
    }

    /**
     * Without compat padding the content padding is zero. Otherwise the horizontal padding is the
     * radius, plus (1 - cornerFactor) * addPadding when corner overlap is prevented. The vertical
     * padding comes from ShadowBackground.verticalPadding.
     */
    fun updatePadding(delegate: CardDelegate) {
        val cardView = delegate as CardView.a

        if (!cardView.`this$0`.useCompatPadding) {
            cardView.a(0,0,0,0)
        } else {
            val radius = (cardView.a as RoundRectBackground).radius
            val addPadding = (cardView.a as RoundRectBackground).addPadding
            var hPadding: Float
            val hasCornerRadius  = cardView.`this$0`.preventCornerOverlap
            if (hasCornerRadius) {
                hPadding = ((1.0 - ShadowBackground.cornerFactor) * addPadding + radius).toFloat()
            } else {
                hPadding = radius
            }
            // Rounded up, so with radius 7.2 and no overlap prevention the horizontal padding is 8
            // on each side.
            val offsetHorizontal = ceil(hPadding.toDouble()).toInt()
            val offsetVertical = ceil(
                ShadowBackground.verticalPadding(radius, addPadding, cardView.`this$0`.preventCornerOverlap).toDouble()
            ).toInt()
            cardView.a(offsetHorizontal,offsetVertical,offsetHorizontal,offsetVertical)
        }

    }

    val transitionAttrs = intArrayOf(
        android.R.attr.drawable,
        android.R.attr.toId,
        android.R.attr.fromId,
        android.R.attr.reversible
    )


    /**
     * Creates a database builder for [klass], persisted into the database file [name].
     * The name must not be null or blank.
     */
    fun <T : c0_2> databaseBuilder(
        context: Context,
        klass: Class<T>,
        name: String?
    ): c0_2.a_2<T> =
        if (name != null && !name.isBlank()) {
            c0_2.a_2(context, klass, name)
        } else {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder"
            )
        }

    /**
     * Builds a PackItem whose fifth argument is always false; by default it is unselected, with
     * count 0 and the SELECT action.
     */
    fun create(
        pack: StickerPack,
        selected: Boolean = false,
        selectedCount: Int = 0,
        action: Actions = Actions.SELECT
    ): PackItem = PackItem(pack, selected, selectedCount, action, false)

    /**
     * Returns a new Object array containing the elements of the given collection.
     */
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // size is only a starting capacity; the loop follows the iterator, so the result holds
        // exactly the elements seen even if the collection changes size meanwhile.
        val size = collection.size
        // Every empty input gets the same shared zero-length array.
        if (size == 0) return emptyArray
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return emptyArray
        var result = arrayOfNulls<Any>(size)
        var index = 0
        while (true) {
            val next = index + 1
            result[index] = iterator.next()
            if (next >= result.size) {
                if (!iterator.hasNext()) return result
                // The collection grew while copying: enlarge by about half
                var newSize = (next * 3 + 1) ushr 1
                // newSize can only be no larger than next when next * 3 + 1 overflows Int. The
                // size is then capped at 2147483645, and an array already at that cap cannot grow.
                if (newSize <= next) {
                    newSize = 2147483645
                    if (next >= 2147483645) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The collection ended early, so the array is trimmed to the count actually
                // copied.
                return result.copyOf(next)
            }
            index = next
        }
    }

    /**
     * Copies the elements of the given collection into [array] if they fit, else into a new
     * array of the same component type.
     */
    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        // When the elements fit, they are written into the given array, and the slot after the
        // last one is set to null. Otherwise a new array is allocated.
        val size = collection.size
        if (size == 0) {
            // An empty collection still nulls array[0] when the array has room.
            if (array.size > 0) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) array[0] = null
            return array
        }
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            // Reflection keeps the caller's component type, so a String[] argument yields a
            // String[] result.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var index = 0
        while (true) {
            val next = index + 1
            result[index] = iterator.next()
            if (next >= result.size) {
                if (!iterator.hasNext()) return result
                // The collection grew while copying: enlarge by about half
                var newSize = (next * 3 + 1) ushr 1
                if (newSize <= next) {
                    newSize = 2147483645
                    if (next >= 2147483645) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                if (result === array) {
                    // Reached only when next < array.size, so this null terminator is always in
                    // bounds.
                    array[next] = null
                    return array
                }
                // A freshly allocated array is trimmed instead of null-terminated.
                return result.copyOf(next)
            }
            index = next
        }
    }

    fun filter(
        array: f,
        evaluationContext: z90, callback: o_2,
        stopOn: Boolean?,
        keep: Boolean?
    ): f {
        // Results, not the original elements, are stored at their source index.
        val filteredArray = f()
        array.r().forEach { element ->
            val index = element as Int
            if (array.y(index)) {
                val current = array.i(index)
                val result = callback.a(
                    evaluationContext,
                    listOf<p>(
                        current,
                        i_2(index.toDouble()),
                        array
                    )
                )
                // When the result's d() equals stopOn, the collection so far is returned without
                // adding this result.
                if (result.d() == stopOn) {
                    return filteredArray
                }
                // With keep null every result is stored; otherwise only results whose d() equals
                // keep are stored.
                if (keep != null) {
                    if (result.d() == keep) {
                        filteredArray.x(index, result)
                    }
                } else {
                    filteredArray.x(index, result)
                }
            }
        }

        return filteredArray
    }

    fun reduce(
        array: f,
        evaluationContext: z90,
        args: ArrayList<p>,
        reverse: Boolean
    ): p? {
        v4_2.i(args, 1, "reduce")
        v4_2.j(args, 2, "reduce")
        // The first argument must evaluate to j_2, otherwise IllegalArgumentException.
        val callback = evaluationContext.b(args[0])
        if (callback !is j_2) throw IllegalArgumentException("Callback should be a method")
        var accumulator: p?

        if (args.size == 2) {
            accumulator = evaluationContext.b(args[1])
            if (accumulator is h_2) throw IllegalArgumentException("Failed to parse initial value")
        } else {
            if (array.h() == 0) throw IllegalStateException("Empty array with no initial value error")
            accumulator = null
        }

        val callbackMethod = callback
        // With reverse true the walk runs from 0 up to h() - 1; with reverse false it runs
        // downward. For example, h() = 3 and reverse false: index 2, size 0, offset -1, so the
        // seed is element 2 and the loop visits 1 then 0.
        var index = if (reverse) 0 else array.h() - 1
        val size = if (reverse) array.h() - 1 else 0
        val offset = if (reverse) 1 else -1
        if (accumulator == null) {
            // The seed is read with i directly, without the y check applied to later indices.
            accumulator = array.i(index)
            index += offset
        }
        // Walks from index to size inclusive, in steps of offset
        while ((size - index) * offset >= 0) {
            if (array.y(index)) {
                accumulator = callbackMethod.a(
                    evaluationContext, listOf<p?>(
                        accumulator,
                        array.i(index),
                        i_2(index.toDouble()),
                        array
                    )
                )
                // An h_2 result from any step aborts the reduce with IllegalStateException.
                if (accumulator is h_2) throw IllegalStateException("Reduce operation failed")
            }
            index += offset
        }
        return accumulator
    }

    /**
     * FlagRegistry.all is only evaluated as the let receiver; the returned value is ea_2.d.E().p()
     * converted to Int.
     */
    override fun resolveInt(): Any = FlagRegistry.all.let {
        ea_2.d.E().p().toInt()
    }

    var cachedInstance: SharedUtils? = null

    /**
     * A zero-length array, so sharing it between callers leaves nothing writable.
     */
    val emptyArray = arrayOfNulls<Any>(0)

    /**
     * Each call returns a new, empty, insertion-ordered set.
     */
    override fun newLinkedSet(): Set<Any?> =
        LinkedHashSet<Any?>()

    override fun get(): Any = 3

}
