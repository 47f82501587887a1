/*
 * Pairs a layout policy with a subcomposition state that three lambdas use: the measure slot
 * attaches or creates the node's state, the compose slot stores the composition, and setup posts a
 * compose task. subcomposeState reports an error through ErrorUtils while state is null, so the
 * measure slot has to run before the other two.
 */
package unnamed

class SubcomposeLayoutHolder(val layoutState: LayoutPolicy) {
  var state: SubcompositionState? = null

  val subcomposeState: SubcompositionState?
    get() {
      val subcomposeLayoutState = state
      if (subcomposeLayoutState != null) {
        return subcomposeLayoutState
      }
      ErrorUtils.throwError("SubcomposeLayoutState is not attached to SubcomposeLayout")
      return null
    }

  constructor() : this(LayoutPolicies.Default)

  @ObsoleteApi
  constructor(count: Int) : this(CountLayoutPolicy(count))

  val subcomposeMeasureSlot:
    (CancellableTask, SubcomposeLayoutHolder) -> Unit =
    { unit1, _ ->
      val nodeState = unit1.subcomposeState ?: (SubcompositionState(unit1, layoutState).also { unit1.subcomposeState = it })
      state = nodeState
      subcomposeState!!.reset()
      val current = subcomposeState!!
      val policy: LayoutPolicy = layoutState
      // The policy is compared by identity
      if (current.policy !== policy) {
        // Only a changed policy is stored, the state invalidated without applying, and a relayout
        // requested for its node.
        current.policy = policy
        current.invalidate(withApply = false)
        CancellableTask.requestLayout(current.node, false, 7)
      }
    }

  val subcomposeCompose: (CancellableTask, SubcomposeComposition) -> Unit =
    { _, unit2 ->
      subcomposeState!!.composition = unit2
    }

  val subcomposeSetup: (CancellableTask, Function2<*, *, *>) -> Unit =
    { unit1, unit2 ->
      val current = subcomposeState!!
      unit1.postTask(SubcomposeComposeTask(current, unit2, current.key))
    }
}
