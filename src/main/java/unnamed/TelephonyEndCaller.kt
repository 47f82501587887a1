/*
 * Tries to end the current phone call through hidden telephony methods reached by reflection:
 * first through the ITelephony object and, if that throws, through the multi-SIM variant. The
 * result is false only when the fallback throws or finds no multi-SIM object.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyEndCaller(context: Context) : TelephonyCallEnder {
    val telephony =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Looks up a declared endCall on the receiver's runtime class, using primitive parameter types
     * where they exist, so an Int argument matches an int parameter.
     */
    private operator fun Any.invoke(vararg args: Any) =
        this::class.java.getDeclaredMethod("endCall", *args.map { it::class.javaPrimitiveType ?: it::class.java }.toTypedArray())
            .also { it.isAccessible = true }.invoke(this, *args)

    override fun endTelephonyCall(): Boolean{
        try {
            var methodGetITelephony = telephony.javaClass.getDeclaredMethod("getITelephony")
            methodGetITelephony.isAccessible = true
            // A null ITelephony is returned as true without calling endCall.
            val ITelephonyObj = methodGetITelephony.invoke(telephony) ?: return true
            val methodEndCall = ITelephonyObj::class.java.getDeclaredMethod("endCall")
            methodEndCall.isAccessible = true
            methodEndCall.invoke(ITelephonyObj)
        }catch (e:Exception){
            try {
                val method = telephony.javaClass.getDeclaredMethod("getITelephonyMSim")
                method.isAccessible = true
                val mITelephonyMSim = method.invoke(telephony) ?: return false

                // Slot 0 is tried first, and slot 1 only when that call returns false.
                if (mITelephonyMSim(0) == false) mITelephonyMSim(1)

            }catch (e: Exception){
                return false
            }
        }
        return true
    }

}
