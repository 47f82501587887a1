/*
 * Wraps a coroutine Job as a RequestDelegate whose equality and hash come only from that job, so
 * two wrappers of the same job are equal. Instances are created through of.
 */
package unnamed

import kotlinx.coroutines.Job

class CoroutineRequestDelegate private constructor(val job: Job) : RequestDelegate {

    override fun equals(other: Any?): Boolean {
        return other is CoroutineRequestDelegate && job == other.job
    }

    override fun hashCode() = job.hashCode()

    override fun toString() = "BaseRequestDelegate(job=$job)"

    companion object {
        @JvmStatic
        fun of(job: Job) = CoroutineRequestDelegate(job)
    }
}
