/*
 * Holds a name and two Int values, sound_start and sound_stop.
 */
package app.zenrevex

data class clickerItem(
    val name: String,
    val sound_start: Int,
    val sound_stop: Int
)
