/*
 * Size category carried by each BreedItem and passed along on row taps.
 */
package app.zenrevex

enum class DogType {
        SMALL, BIG
    }
