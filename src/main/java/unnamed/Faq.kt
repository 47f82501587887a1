/*
 * Holds one question and its answer as plain text.
 */
package unnamed

data class Faq(
    val question: String,
    val answer: String,
)
