// Stand-in for Firebase Analytics: nothing is collected or sent; the app only obtains it.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
