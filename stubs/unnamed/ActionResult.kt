// Stands in for the state of an input action (an invented name in a decompiled copy).
package unnamed

enum class ActionResult { Idle, Running, Done }
