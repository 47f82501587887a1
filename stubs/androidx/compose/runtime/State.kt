// Stands in for Compose runtime: state holders (a write schedules recomposition of the groups that read them), remember and effects.
package androidx.compose.runtime

import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ComposerImpl
import unnamed.Group

@Stable
interface State<out T> {
    val value: T
}

@Stable
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** Observers of state reads outside composition (snapshotFlow). */
internal object ReadObservers {
    private val observers = ThreadLocal<MutableList<ObservedState>?>()

    fun <T> observe(into: MutableList<ObservedState>, block: () -> T): T {
        val old = observers.get()
        observers.set(into)
        try {
            return block()
        } finally {
            observers.set(old)
        }
    }

    fun read(s: ObservedState) {
        observers.get()?.add(s)
    }
}

/** Something whose reads are tracked and whose writes recompose the readers. */
abstract class ObservedState {
    internal val readers = IdentityHashMap<Group, HeadlessComposition>()
    private val waiters = ArrayList<() -> Unit>()

    protected fun onRead() {
        HeadlessComposition.recordRead(readers)
        ReadObservers.read(this)
    }

    protected fun onWrite() {
        HeadlessComposition.notifyWrite(readers)
        val w = synchronized(waiters) { waiters.toList().also { waiters.clear() } }
        w.forEach { it() }
    }

    internal fun awaitWrite(callback: () -> Unit) {
        synchronized(waiters) { waiters.add(callback) }
    }
}

open class SnapshotMutableStateImpl<T>(
    value: T,
    val policy: SnapshotMutationPolicy<T>,
) : ObservedState(), MutableState<T>, unnamed.WritableState<T>, unnamed.StateValue<T>, unnamed.jt6<T> {
    private var current: T = value

    override var value: T
        get() {
            onRead()
            return current
        }
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            onWrite()
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }

    override fun toString() = "MutableState(value=$current)"
}

class SnapshotMutableIntStateImpl(value: Int) :
    SnapshotMutableStateImpl<Int>(value, structuralEqualityPolicy()), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) {
            value = v
        }
}

class SnapshotMutableLongStateImpl(value: Long) :
    SnapshotMutableStateImpl<Long>(value, structuralEqualityPolicy()), MutableLongState {
    override var longValue: Long
        get() = value
        set(v) {
            value = v
        }
}

class SnapshotMutableFloatStateImpl(value: Float) :
    SnapshotMutableStateImpl<Float>(value, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(v) {
            value = v
        }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): SnapshotMutableStateImpl<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = unnamed.DerivedValueImpl(calculation, null) as State<T>

/**
 * policy is ignored here, while Compose uses it to decide whether a recomputed value counts as a
 * change for readers.
 */
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    unnamed.DerivedValueImpl(calculation, null) as State<T>

/** Emits the value of [block] now and again after any state it read is written. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = channelFlow {
    var last: Any? = Composer.Empty
    while (true) {
        val read = ArrayList<ObservedState>()
        // block runs on the main looper and reads state directly; Compose's snapshotFlow runs it
        // in a read-only snapshot on the collector's context.
        val v = withContext(HeadlessComposition.MainDispatcher) { ReadObservers.observe(read, block) }
        if (v != last) {
            send(v)
            last = v
        }
        // When block read no state, the flow completes after its one value; Compose's snapshotFlow
        // keeps waiting for changes instead.
        if (read.isEmpty()) break
        suspendCancellableCoroutine<Unit> { cont ->
            var resumed = false
            val wake = {
                synchronized(read) {
                    if (!resumed) {
                        resumed = true
                        cont.resumeWith(Result.success(Unit))
                    }
                }
            }
            read.forEach { it.awaitWrite(wake) }
        }
    }
}

// ---- remember

/** Keeps [calculation]'s result in a group keyed by the calculation's class, recomputed when a key changes. */
@Composable
fun <T> remember(calculation: () -> T): T = rememberKeyed(calculation, emptyArray())

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1))

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1, key2))

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(calculation, arrayOf(key1, key2, key3))

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(calculation, keys)

/**
 * Unlike Compose, where remember is inline and caches into the caller's group, each call here
 * opens its own group keyed by the hash of the lambda's class name, so two remember calls with the
 * same lambda class at one level share a key.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> rememberKeyed(calculation: () -> T, keys: Array<out Any?>): T {
    val c = composerNow()
    c.startGroup(calculation.javaClass.name.hashCode())
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.rememberedValue()
    if (invalid || v === Composer.Empty) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    c.endGroup()
    return v as T
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val s = rememberKeyed({ mutableStateOf(newValue) }, emptyArray())
    s.value = newValue
    return s
}

// ---- effects

class LaunchedEffectImpl(
    private val parentContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(parentContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

/** Launches [block] once for [keys], cancelling and relaunching it when a key changes. */
fun launchedEffectIn(c: ComposerImpl, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    c.startGroup(LAUNCHED_EFFECT_KEY)
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    val v = c.rememberedValue()
    if (invalid || v === Composer.Empty) c.updateRememberedValue(LaunchedEffectImpl(c.composition.effectContext, block))
    c.endGroup()
}

private const val LAUNCHED_EFFECT_KEY = 1036442245
private const val DISPOSABLE_EFFECT_KEY = -1371986847

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectIn(composerNow(), arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectIn(composerNow(), arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectIn(composerNow(), arrayOf(key1, key2, key3), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectIn(composerNow(), keys, block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val InternalDisposableEffectScope = DisposableEffectScope()

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

fun disposableEffectIn(c: ComposerImpl, keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    c.startGroup(DISPOSABLE_EFFECT_KEY)
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    val v = c.rememberedValue()
    if (invalid || v === Composer.Empty) c.updateRememberedValue(DisposableEffectImpl(effect))
    c.endGroup()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectIn(composerNow(), arrayOf(key1), effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectIn(composerNow(), arrayOf(key1, key2), effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectIn(composerNow(), arrayOf(key1, key2, key3), effect)

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectIn(composerNow(), keys, effect)

/** Runs [effect] after every composition pass that reaches it. */
@Composable
fun SideEffect(effect: () -> Unit) {
    composerNow().sideEffects.add(effect)
}

class RememberedCoroutineScope(context: CoroutineContext) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = context + Job(context[Job])

    override fun onRemembered() {}

    override fun onForgotten() {
        coroutineContext[Job]?.cancel()
    }

    override fun onAbandoned() = onForgotten()
}

/**
 * A Job in context is accepted here and, since the later Job wins in the sum, becomes the parent
 * of the scope's Job; Compose instead returns a scope whose job has already failed.
 */
fun createCompositionCoroutineScope(context: CoroutineContext, c: ComposerImpl): CoroutineScope =
    RememberedCoroutineScope(c.composition.effectContext + context)

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = composerNow()
    return rememberKeyed({ createCompositionCoroutineScope(getContext(), c) }, emptyArray())
}

// ---- flows

fun <T> collectAsStateIn(c: ComposerImpl, flow: Flow<T>, initial: T, context: CoroutineContext): State<T> {
    c.startGroup(COLLECT_KEY)
    var holder = c.rememberedValue()
    // A new flow instance resets the state to initial here; Compose keeps the same state across
    // flows, so the old value stays until the new flow emits.
    if (c.changedInstance(flow) || holder === Composer.Empty) {
        holder = mutableStateOf(initial)
        c.updateRememberedValue(holder)
    }
    @Suppress("UNCHECKED_CAST")
    val state = holder as MutableState<T>
    launchedEffectIn(c, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    c.endGroup()
    return state
}

private const val COLLECT_KEY = -1439883919

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsStateIn(composerNow(), this, value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsStateIn(composerNow(), this, initial, context)

/**
 * Unlike Compose, this scope offers no awaitDispose.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

@Composable
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val c = composerNow()
    val state = remember { mutableStateOf(initialValue) }
    launchedEffectIn(c, arrayOf(key1)) {
        val scope = this
        val p = object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {}
        p.producer()
    }
    return state
}

/** remember for the other stand-in packages (rememberSaveable). */
fun <T> rememberKeyedPublic(calculation: () -> T, keys: Array<out Any?>): T = rememberKeyed(calculation, keys)
