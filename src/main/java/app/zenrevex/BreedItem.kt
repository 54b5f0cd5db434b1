/*
 * Holds one breed's display name, image resource id and size category.
 */
package app.zenrevex

data class BreedItem(
    val description: String,
    val image: Int,
    val type: DogType
)
