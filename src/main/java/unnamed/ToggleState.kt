/*
 * Node holding an enabled flag whose tooling value is the shared companion Key.
 */
package unnamed

class ToggleState(
  @JvmField var enabled: Boolean,
) : MeasurePolicyBase(), ToolingState {

  // Key shared by all nodes of this kind.
  @JvmField
  val key: Key = Key

  override fun getValue(): Any = key

  companion object Key
}
