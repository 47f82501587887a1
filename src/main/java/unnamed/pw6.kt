/*
 * Builds a graph destination from a start destination and a list of child destinations. Each
 * constructor records exactly one kind of start: an id, an argument object, a serializable class
 * or a route string. build() first attaches every non-null child to the graph, checking ids and
 * routes for clashes, then applies the recorded start in a fixed order of precedence.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.serializer

open class GraphBuilder : DestinationBuilder<androidx.navigation.d> {
	
	/**
	 * Filled by callers before build(); null entries are skipped.
	 */
	val children: MutableList<androidx.navigation.c> = ArrayList()
	val provider: androidx.navigation.i
	var startId = 0
	var startArgs: Any? = null
	var startRoute: String? = null
	var startKClass: KClass<*>? = null
	
	constructor(provider: androidx.navigation.i, id: Int, startDestination: Int) : super(provider.b(androidx.navigation.e::class.java), id) {
		this.provider = provider
		this.startId = startDestination
	}
	
	constructor(provider: androidx.navigation.i, args: Any, kClass: KClass<*>?, typeMap: Map<KType, androidx.navigation.h<Any?>>) : super(provider.b(androidx.navigation.e::class.java), kClass, typeMap) {
		this.provider = provider
		this.startArgs = args
	}
	
	constructor(provider: androidx.navigation.i, startDestination: String, route: String?) : super(provider.b(androidx.navigation.e::class.java), route) {
		this.provider = provider
		this.startRoute = startDestination
	}
	
	constructor(provider: androidx.navigation.i, startKClass: KClass<*>, kClass: KClass<*>?, typeMap: Map<KType, androidx.navigation.h<Any?>>) : super(provider.b(androidx.navigation.e::class.java), kClass, typeMap) {
		this.provider = provider
		this.startKClass = startKClass
	}

	override fun build(): androidx.navigation.d {
		val node = super.build() as androidx.navigation.d
		val myNode = node.e
		val graph = myNode.graph
		for (child: androidx.navigation.c? in children) {
			val destination: androidx.navigation.c = child ?: continue
			val route = destination.b
			val nodes = myNode.nodes
			val id = route.id
			val routeStr = route.route
			// A child with neither an id nor a route is rejected before any other check.
			if (id == 0 && routeStr == null) {
				ErrorUtils.fail("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.")
			}
			if (routeStr != null) {
				val myRoute = graph.b.route
				if (myRoute != null && routeStr == myRoute) {
					NavErrors.reportConflict("Destination ", destination, " cannot have the same route as graph ", graph)
				}
			}
			if (id == graph.b.id) {
				NavErrors.reportConflict("Destination ", destination, " cannot have the same id as graph ", graph)
			}
			// A child already stored under its own id is skipped as a no-op; a different child
			// stored there has its `c` cleared and is replaced.
			val existingDestination = nodes.get(id) as androidx.navigation.c?
			if (existingDestination === destination) {
				continue
			}
			if (destination.c != null) {
				IllegalStateFunctions.fail("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.")
			}
			if (existingDestination != null) {
				existingDestination.c = null
			}
			destination.c = graph
			nodes.put(route.id, destination)
		}
		val startArgs = startArgs
		val startKClass = startKClass
		val startRoute = startRoute
		val id = startId
		// Id 0 with no route, class or args means no start was given; the message mentions routes
		// when this builder has its own route.
		if (id == 0 && startRoute == null && startKClass == null && startArgs == null) {
			if (route != null) {
				IllegalStateFunctions.fail("You must set a start destination route")
			}
			IllegalStateFunctions.fail("You must set a start destination id")
		}
		// Precedence is route, then class, then args, then id. For example, the String constructor
		// with "home" ends here with setStartRoute("home").
		if (startRoute != null) {
			myNode.setStartRoute(startRoute)
		} else if (startKClass != null) {
			val serializer = startKClass.serializer()
			myNode.setStartSerializer(serializer, GraphLambdas(4))
		} else if (startArgs != null) {
			// The serializer comes from the object's runtime class, and the supplier returns that
			// same object.
			val innerTypeSerializer = startArgs::class.serializer()
			val value = startArgs
			myNode.setStartSerializer(innerTypeSerializer) { value }
		} else if (id != graph.b.id) {
			// If a start serializer is already set, the start route is reset to null before the id
			// and null arguments are stored.
			if (myNode.startSerializer != null) {
				myNode.setStartRoute(null)
			}
			myNode.startDestId = id
			myNode.startDestArgs = null
		} else {
			NavErrors.reportIdConflict(id, " cannot use the same id as the graph ", graph, "Start destination ")
		}
		return node
	}
}
