// Stands in for Compose runtime: the headless composition, @Composable, scopes, remember observers and composition locals.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import unnamed.ComposerImpl
import unnamed.Group
import unnamed.InvalidationOutcome
import unnamed.SlotNode
import unnamed.SlotNodeOwner

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

object EmptySlot {
    override fun toString() = "Empty"
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

interface Applier<N>

/** The composer composing now; composables written without a composer parameter read it here. */
val currentComposer: Composer
    get() = composerNow()

internal fun composerNow(): ComposerImpl =
    ComposerImpl.current ?: throw IllegalStateException("Composable called outside of a composition")

/**
 * One composition: the root group, the composer that walks it, and the recomposition that a state
 * write schedules on the main looper.
 */
class HeadlessComposition(
    private val baseLocals: Array<out ProvidedValue<*>> = emptyArray(),
) : SlotNodeOwner {
    val root = Group(0, null)
    val composer: ComposerImpl = unnamed.aj1(this)
    internal val scopes = IdentityHashMap<SlotNode, Group>()
    private val pending = ConcurrentLinkedQueue<Group>()
    private val handler = Handler(Looper.getMainLooper())
    @Volatile private var scheduled = false
    private var content: () -> Unit = {}
    private var composing = false
    private var composedOnce = false
    var isDisposed = false
        private set

    val effectJob = SupervisorJob()
    private val layout = androidx.compose.ui.layout.HeadlessLayout()
    val effectContext: CoroutineContext = MainDispatcher + effectJob

    fun setContent(content: () -> Unit) {
        this.content = content
        composedOnce = false
        root.locals = CompositionLocalMap.Empty.plus(baseLocals)
        compose()
    }

    /** Marks [group] and the groups around it as needing to run again and schedules a pass. */
    fun invalidateGroup(group: Group) {
        pending.add(group)
        schedule()
    }

    private fun schedule() {
        if (scheduled || isDisposed) return
        scheduled = true
        handler.post {
            scheduled = false
            if (pending.isNotEmpty()) compose()
        }
    }

    fun compose() {
        if (isDisposed) return
        if (composing) {
            schedule()
            return
        }
        // Each written group reruns through the nearest restart scope around it that has a block;
        // without one, or on the first pass, the whole content runs again.
        var whole = !composedOnce
        val restart = LinkedHashSet<Group>()
        while (true) {
            val g = pending.poll() ?: break
            if (g.disposed) continue
            var p: Group? = g
            var scopeGroup: Group? = null
            while (p != null) {
                p.dirty = true
                if (scopeGroup == null && p.scope?.restartBlock != null) scopeGroup = p
                p = p.parent
            }
            if (scopeGroup == null) whole = true else restart.add(scopeGroup)
        }
        composing = true
        val previous = ComposerImpl.swapCurrent(composer)
        try {
            if (whole) {
                composer.beginPass(root)
                content()
                composer.endPass(root)
                composedOnce = true
            } else {
                for (g in restart) {
                    if (g.disposed || hasAncestorIn(g, restart)) continue
                    composer.recomposeGroup(g, g.scope!!.restartBlock!!)
                }
            }
        } finally {
            ComposerImpl.swapCurrent(previous)
            composing = false
        }
        applyChanges()
    }

    private fun hasAncestorIn(g: Group, set: Set<Group>): Boolean {
        var p = g.parent
        while (p != null) {
            if (p in set) return true
            p = p.parent
        }
        return false
    }

    private fun applyChanges() {
        val forgotten = composer.forgottenQueue.toList()
        composer.forgottenQueue.clear()
        forgotten.forEach { it.onForgotten() }
        val remembered = composer.rememberedQueue.toList()
        composer.rememberedQueue.clear()
        remembered.forEach { it.onRemembered() }
        val effects = composer.sideEffects.toList()
        composer.sideEffects.clear()
        effects.forEach { it() }
        layout.place(root)
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        fun forgetAll(g: Group) {
            g.disposed = true
            g.children.forEach { forgetAll(it) }
            g.slots.forEach { if (it is RememberObserver) it.onForgotten() }
        }
        forgetAll(root)
        layout.clear()
        effectJob.cancel()
    }

    override fun invalidate(scope: SlotNode, value: Any?): InvalidationOutcome {
        val g = scopes[scope] ?: return InvalidationOutcome.IGNORED
        invalidateGroup(g)
        return InvalidationOutcome.SCHEDULED
    }

    override fun onReleased() {}

    object HeadlessApplier : Applier<Any>, unnamed.Applier, unnamed.cy, unnamed.NodeApplier

    companion object {
        /** Effects and recomposition run on the main looper. */
        val MainDispatcher: CoroutineDispatcher by lazy { Handler(Looper.getMainLooper()).asCoroutineDispatcher("Compose") }

        /** Records that the code composing now reads [state]. */
        internal fun recordRead(readers: IdentityHashMap<Group, HeadlessComposition>) {
            val c = ComposerImpl.current ?: return
            synchronized(readers) { readers[c.currentGroup] = c.composition }
        }

        internal fun notifyWrite(readers: IdentityHashMap<Group, HeadlessComposition>) {
            val copy = synchronized(readers) { readers.entries.map { it.key to it.value } }
            for ((g, comp) in copy) comp.invalidateGroup(g)
        }
    }
}

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/**
 * Gives the flags back unchanged, while the Compose runtime rewrites the parameter-change bits
 * before passing them on.
 */
fun updateChangedFlags(flags: Int): Int = flags

/** Runs node updates on the current node of the composer. */
@JvmInline
value class Updater<T>(val composer: Composer) {
    /**
     * Runs block on every call when a current node exists; Compose's Updater.set runs it only
     * while inserting or when value differs from the value it remembered last time.
     */
    fun <V> set(value: V, block: T.(V) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (composer as ComposerImpl).currentNode?.let { (it as T).block(value) }
    }

    fun <V> update(value: V, block: T.(V) -> Unit) = set(value, block)

    /**
     * Runs on every pass that reaches it, while Compose runs init only while the node is being
     * inserted.
     */
    fun init(block: T.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (composer as ComposerImpl).currentNode?.let { (it as T).block() }
    }
}

// ---- composition locals

abstract class CompositionLocal<T>(internal val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    val current: T
        get() = composerNow().consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T, val canOverride: Boolean)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/**
 * policy is ignored and the result is the same class staticCompositionLocalOf builds; in Compose
 * the two differ, and the policy decides when a newly provided value recomposes the readers.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** The composition locals in force at one place in the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    fun plus(values: Array<out ProvidedValue<*>>): CompositionLocalMap

    companion object {
        val Empty: CompositionLocalMap = unnamed.HeadlessLocalMap(emptyMap())
    }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val c = composerNow()
    c.startProviders(values)
    content()
    c.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    val c = composerNow()
    c.startProviders(arrayOf(value))
    content()
    c.endProviders()
}

// ---- groups from Kotlin code

/** Runs [content] in a group of its own keyed by [keys], so its slots stay with those keys. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = composerNow()
    c.startGroup(keys.contentHashCode())
    val r = block()
    c.endGroup()
    return r
}

/**
 * Here this is only a group keyed by the key's hash; Compose's ReusableContent also reuses the old
 * nodes when the key changes, dropping only their state.
 */
@Composable
fun ReusableContent(key: Any?, content: @Composable () -> Unit) {
    val c = composerNow()
    c.startGroup(key.hashCode())
    content()
    c.endGroup()
}

interface CompositionContext

/**
 * Gives an object with no members; in Compose this context links a child composition to this one's
 * locals and recomposition.
 */
@Composable
fun rememberCompositionContext(): CompositionContext = remember { object : CompositionContext {} }
