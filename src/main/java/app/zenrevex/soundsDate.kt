/*
 * Groups a list of soundsItem under one name.
 */
package app.zenrevex

data class soundsDate(
    val name: String,
    val itemList: List<soundsItem>
)
