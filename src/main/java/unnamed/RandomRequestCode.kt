package unnamed

import kotlin.random.Random

/** Fresh ids for notifications and the request codes of their pending intents. */
object RandomRequestCode {
    fun next(): Int = Random.nextInt(1, Int.MAX_VALUE)

    fun generate(): String = next().toString()
}
