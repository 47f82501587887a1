// Stands in for the state field of SuspendContinuation (decompiled copy).
package unnamed

interface StateMachine
