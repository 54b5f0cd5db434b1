/*
 * Holds saund and image Int values and an isPremium flag.
 */
package app.zenrevex

data class soundsItem(
    val saund: Int,
    val image: Int,
    val isPremium: Boolean
)
