/*
 * Dispatches one-argument calls by the branch number fixed at construction, so one class serves
 * many different callbacks. Each branch casts the captured target and the argument to the types it
 * expects and either delegates to another method or does the work inline. An argument of the wrong
 * type fails its cast with a ClassCastException. Branches that only have side effects return Unit
 * or null. Any opId above 28 falls through to the default branch, which builds a rail item from
 * the target and an optional index.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.FirebaseSessionsComponent
import `in`.juspay.hypersdk.services.HyperPaymentsServices
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.cio.FileChannelsKt
import java.io.ByteArrayInputStream
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CompletableFuture
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.reflect.KClass
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.FutureKt
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.w3c.dom.Element
import org.xml.sax.InputSource
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.considerFullyVisibleItem
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.payment.domain.model.JusPayCallbackResult

/**
 * target is the captured receiver and opId picks the branch; neither changes after construction,
 * so each instance always behaves the same way.
 */
class SwitchLambda2(private val target: Any?, private val opId: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		// Branches are independent, so reordering them changes nothing; only the mapping from
		// number to behaviour matters.
		when (opId) {
			0 -> return DownloadState.copyWith(p1 as DownloadState, null, target as PageList, 0, 0, null, false, 0, 189)
			1 -> return FileChannelsKt.a(target as FileChannelSource, p1 as Throwable)
			2 -> return FirebaseSessionsComponent.MainModule.Companion.d(target as com.google.firebase.sessions.f, p1 as CorruptionException)
			3 -> {
				val holder = target as ObjectArrayHolder
				// The payload is cast only to check its type; its value is not used.
				p1 as NodeEvent.Payload
				val content = holder.content
				val size = holder.size
				// Only the first size slots are released, so any spare capacity in content beyond
				// size is never touched.
				for (i in 0 until size) {
					(content[i] as ItemNode).release()
				}
				return Unit
			}
			4 -> {
				val cache = target as Producer2
				val request = p1 as TypefaceQuery
				// The query is rebuilt with its first and last arguments set to null, keeping
				// weight, style, synthesis and cacheKey, and the value of the resolved entry is
				// returned.
				return cache.resolve(TypefaceQuery(null, request.weight, request.style, request.synthesis, request.cacheKey, null)).value
			}
			5 -> return FutureKt.a(target as CompletableFuture<*>, p1 as Throwable)
			6 -> {
				val policy = target as ExpiryPolicy
				val preferences = p1 as MutablePreferences
				val countKey: Preferences.Key<Long> = ExpiryPolicy.countKey
				var count = 0L
				// Drops set-valued entries that do not contain the current formatted time,
				// collapses each kept one to a single-element set holding that time, and counts
				// the kept ones. Non-set entries, including the Long count itself, are skipped.
				for (entry in preferences.asMap().entries) {
					if (entry.value !is Set<*>) {
						continue
					}
					@Suppress("UNCHECKED_CAST")
					val key = entry.key as Preferences.Key<Set<String>>
					val value = entry.value as Set<*>
					val current = policy.formatTime(System.currentTimeMillis())
					// The time label is recomputed for every entry, so entries are compared
					// against the formatted time at the moment they are checked.
					if (!value.contains(current)) {
						preferences.remove(key)
						continue
					}
					val set = HashSet<String>(1)
					set.add(Objects.requireNonNull(current))
					preferences[key] = Collections.unmodifiableSet(set)
					count += 1L
				}
				// For example, three set entries where two contain the current label give a stored
				// count of 2; if none match, the count key is removed instead of being stored as
				// 0.
				if (count == 0L) {
					preferences.remove(countKey)
				} else {
					preferences[countKey] = count
				}
				return null
			}
			7 -> return HomeParentViewModel.withActionTab(target as UiEvent.UpdateSelectedTab, p1 as UserState2)
			8 -> {
				val model = target as HomeParentViewModel
				val graph = p1 as Route.HomeGraph
				model.onAction(UiEvent.SelectGraph(graph))
				return Unit
			}
			9 -> {
				val state = target as PermissionResultCallback
				// A null index, or an index past the end of sections (getOrNull), gives null
				// rather than an exception.
				val index = p1 as Int?
				if (index != null) {
					val section = state.sections.getOrNull(index) as HomeSection?
					if (section != null) {
						return considerFullyVisibleItem(section)
					}
				}
				return null
			}
			10 -> return HomeTabViewModel.withTabSelected(target as AppEvent.TabSelected, p1 as PermissionResultCallback)
			11 -> return HomeTabViewModel.withUpdateDownloadedState(target as AppEvent.TabLoaded, p1 as PermissionResultCallback)
			12 -> return HomeTabViewModel.withSelectedCategory(target as ItemLoader, p1 as PermissionResultCallback)
			13 -> {
				// Copies the incoming state with the refreshed event placed into it; the trailing
				// number is passed to copyWith unchanged.
				val event = target as AppEvent.ItemsRefreshed
				return PermissionResultCallback.copyWith(p1 as PermissionResultCallback, false, false, null, true, false, event, false, null, null, null, null, null,
					null, null, null, null, 0, false, false, null, null, null, false, null, 0, 268435399)
			}
			14 -> {
				// Copies the incoming state with the promotion placed into it, in the same way as
				// the branch above.
				val promotion = target as Promotion
				return PermissionResultCallback.copyWith(p1 as PermissionResultCallback, false, false, null, false, false, null, false, null, null, null, null,
					null, null, null, null, null, 0, false, false, promotion, null, null, false, null, 0,
					267911167)
			}
			15 -> return HttpClient.h(target as HttpClient, p1 as Throwable)
			16 -> return HttpClientConfig.e(target as HttpClientPlugin<*, *>, p1 as HttpClient)
			17 -> return HttpClientKt.a(target as HttpClientEngine, p1 as Throwable)
			18 -> return HttpRequestLifecycleKt.a(target as DisposableHandle, p1 as Throwable)
			19 -> return HttpRequestRetryKt.b(target as HttpRequestBuilder, p1 as Throwable)
			20 -> return HttpTimeoutKt.b(target as Job, p1 as Throwable)
			21 -> return HyperPaymentsServices.k(target as HyperPaymentsServices, p1 as JSONObject)
			22 -> {
				val density = target as ScreenDensity
				val bytes = p1 as ByteArray
				val factory = DocumentBuilderFactory.newInstance()
				factory.isNamespaceAware = true
				try {
					// Asks the parser to reject documents that declare a DOCTYPE; a parser without
					// this feature is still used as is.
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
				} catch (e: ParserConfigurationException) {
					// Not every parser implementation supports this feature
				}
				val builder = factory.newDocumentBuilder()
				val stream = ByteArrayInputStream(bytes)
				val documentElement: Element = builder.parse(InputSource(stream)).documentElement
				val node = XmlNode(documentElement)
				val parseState = VectorParseState()
				// Width and height are converted through the density before they become the
				// default size in Dp.
				val width = DimensionParser.toPx(VectorXmlParser.attribute(node, "width"), density)
				val height = DimensionParser.toPx(VectorXmlParser.attribute(node, "height"), density)
				val viewportWidthText = VectorXmlParser.attribute(node, "viewportWidth")
				// A missing viewport attribute gives 0.0f, and text that is not a number throws
				// NumberFormatException.
				val viewportWidth = if (viewportWidthText != null) viewportWidthText.toFloat() else 0.0f
				val viewportHeightText = VectorXmlParser.attribute(node, "viewportHeight")
				val viewportHeight = if (viewportHeightText != null) viewportHeightText.toFloat() else 0.0f
				// Only the exact text "true" turns mirroring on; "True" or "1" leave it off.
				val autoMirrored = VectorXmlParser.attribute(node, "autoMirrored") == "true"
				val vectorBuilder = ImageVector.Builder(
					defaultWidth = Dp(width),
					defaultHeight = Dp(height),
					viewportWidth = viewportWidth,
					viewportHeight = viewportHeight,
					autoMirrored = autoMirrored
				)
				// Children must be parsed into the builder before build() is called, because the
				// built vector holds only what was added by then.
				VectorXmlParser.parseChildren(node, vectorBuilder, parseState)
				val vector = vectorBuilder.build()
				return LoadedVector(vector)
			}
			23 -> {
				val result = target as JusPayCallbackResult
				val state = p1 as PaymentState
				// Only an InitSuccess result is accepted here; any other subtype fails the cast.
				// Its isSuccess flag is the value copied into the new state.
				return PaymentState.copyWith(state, false, null, null, null, 0, 0, null, null, null, false, false,
					(result as JusPayCallbackResult.InitSuccess).isSuccess, null, null, false, false,
					false, null, null, null, false, null, false, null, null, false, null, 0, false, false,
					false, false, null, null, null, null, false, null, null, false, null, null, false,
					-8193, 2097151)
			}
			24 -> {
				val provider = target as DependencyProvider
				val module = p1 as Module
				// Registers two root-scope singletons, ProviderService built by definition 0 and
				// ProviderStore by definition 1, both with no qualifier and no secondary types.
				val definition = ProviderDefinition(provider, 0)
				val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
				val kind = Kind.Singleton
				val secondaryTypes: List<KClass<*>> = emptyList()
				val factory: SingleInstanceFactory<*> = ModuleFactories.registerSingle(
					BeanDefinition(rootScopeQualifier, ProviderService::class, null, definition, kind, secondaryTypes), module)
				// When the module creates its definitions at start, each factory is also queued so
				// its instance is built eagerly.
				if (module._createdAtStart) {
					module.prepareForCreationAtStart(factory)
				}
				// The KoinDefinition wrapper is created and discarded; registration already
				// happened in registerSingle.
				KoinDefinition(module, factory)
				val definition1 = ProviderDefinition(provider, 1)
				val rootScopeQualifier1: StringQualifier = ScopeRegistry.rootScopeQualifier
				val factory1: SingleInstanceFactory<*> = ModuleFactories.registerSingle(
					BeanDefinition(rootScopeQualifier1, ProviderStore::class, null, definition1, kind, secondaryTypes), module)
				if (module._createdAtStart) {
					module.prepareForCreationAtStart(factory1)
				}
				KoinDefinition(module, factory1)
				return Unit
			}
			25 -> return (target as ItemScroller).itemAt(p1 as Int?)
			26 -> {
				val state = target as BoundsHolder
				val prefetchScope = state.prefetchScope
				val prefetchStrategy = state.prefetchStrategy
				val prefetchEnabled = state.prefetchEnabled
				val floatValue = p1 as Float
				var consumed = 0.0f
				// Scroll deltas arrive with the opposite sign
				var delta = -floatValue
				// The drag goes ahead only when the content can move in the requested direction: a
				// negative delta needs canScrollForward and a positive one needs
				// canScrollBackward. Otherwise nothing is consumed and 0 is returned.
				if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
					// Any leftover above half a pixel is cleared at the end of each drag, so a
					// larger pendingScroll on entry breaks that rule.
					if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
						StateChecks.illegalState("entered drag with non-zero pending scroll")
					}
					state.pendingScroll += delta
					if (Math.abs(state.pendingScroll) > 0.5f) {
						val before = state.pendingScroll
						// Only whole pixels are applied; for example, a pending 10.3 shifts the
						// layout by 10.
						val intDelta = FloatRounding.roundToInt(before)
						// The first attempt moves the existing snapshot without measuring again. A
						// null result means the shift could not be applied that way.
						var scrolled: LayoutSnapshot? = (state.layoutState.value as LayoutSnapshot).shiftedBy(intDelta, !state.hasLookahead)
						if (scrolled != null) {
							val approach = state.approachSnapshot
							if (approach != null) {
								val shiftedApproach = approach.shiftedBy(intDelta, true)
								if (shiftedApproach != null) {
									state.approachSnapshot = shiftedApproach
								} else {
									// If the approach snapshot cannot take the same shift, the
									// main shift is dropped too, so the two snapshots never get
									// out of step.
									scrolled = null
								}
							}
						}
						if (scrolled != null) {
							state.applyResult(scrolled, state.hasLookahead, true)
							ScopeInvalidator.invalidate(state.placementInvalidator)
							// pendingScroll may have been reduced by applyResult, so the
							// difference is the part actually scrolled and is what prefetching is
							// told about.
							val scrollDelta = before - state.pendingScroll
							if (prefetchEnabled) {
								prefetchStrategy.onScroll(prefetchScope, scrollDelta, scrolled)
							}
						} else {
							// This is the fallback path: a full remeasure is forced, and
							// prefetching works from the current layout instead of a shifted
							// snapshot.
							val remeasurement = state.remeasurement
							if (remeasurement != null) {
								(remeasurement as RemeasureNode).forceRemeasure()
							}
							val scrollDelta = before - state.pendingScroll
							val current = state.currentLayout()
							if (prefetchEnabled) {
								prefetchStrategy.onScroll(prefetchScope, scrollDelta, current)
							}
						}
					}
					// Whatever is still pending beyond half a pixel counts as not consumed. For
					// example, a delta of 10.3 with 4.3 left pending consumes 6.0.
					if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
						delta -= state.pendingScroll
						state.pendingScroll = 0.0f
					}
					consumed = delta
				}
				// The sign is flipped back so the caller gets the consumed amount in its own
				// direction.
				return -consumed
			}
			27 -> {
				val ref = target as StatePushReceiver.ProviderRef
				// The scope is cast only to check its type; the entry wraps just the captured
				// reference.
				p1 as ScopeContext
				return ProviderEntry(ref)
			}
			28 -> {
				val handle = target as FocusHandle
				p1 as ScopeContext
				return StateWrapper(handle)
			}
			else -> return RailItemSupport.createItem(target as ItemInput, p1 as Int?)
		}
	}
}
