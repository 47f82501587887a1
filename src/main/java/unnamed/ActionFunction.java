/*
 * Combines LambdaMarker with a two-argument function type and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ActionFunction extends LambdaMarker, Function2 {}
