// Stands in for a Compose animation spec list under the names a decompiled copy uses (jl1 over m57 specs, deriving a wz3 and a qt7).
package unnamed

interface m57

/** What [jl1.a] derives from the specs. */
class wz3(val specs: List<m57>)

/** What [jl1.b] derives from the specs. */
class qt7(val specs: List<m57>)

open class jl1(val list: List<m57>) {
    open fun a(): wz3 = wz3(list)

    open fun b(): qt7 = qt7(list)
}
