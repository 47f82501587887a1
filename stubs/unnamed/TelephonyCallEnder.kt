// Stands in for an SDK's call-ending hook (an invented name in a decompiled copy).
package unnamed

interface TelephonyCallEnder {
    fun endTelephonyCall(): Boolean
}
