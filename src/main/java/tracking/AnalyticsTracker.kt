/*
 * One shared instance forwards every message to the Crashlytics log; event and logEvent make
 * exactly that same call.
 */
package tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The screens' event log: each line goes to the crash reporter's log. */
class AnalyticsTracker private constructor() {
    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    fun event(message: String) = log(message)

    fun logEvent(message: String) = log(message)

    companion object {
        // Created once with the companion; the private constructor keeps it the only instance.
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}
