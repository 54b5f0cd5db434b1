// Stand-in for Firebase's Kotlin entry point: the object that Firebase's services hang from.
package com.google.firebase.ktx

object Firebase
