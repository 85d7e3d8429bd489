// Stand-in for Firebase Crashlytics, which no registry reached here serves: it keeps the user id that
// crash reports would be tagged with and writes it to the platform log under the tag "Crashlytics".
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    var userId: String = ""
        private set

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i("Crashlytics", "user id: $identifier")
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
