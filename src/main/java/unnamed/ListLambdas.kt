package unnamed

/** The number of entries of a list, for a pager's page count. */
class ListLambdas(private val list: List<*>, private val variant: Int) : () -> Int {
    override fun invoke(): Int = list.size
}
