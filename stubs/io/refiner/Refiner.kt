/*
 * Stand-in for the Refiner survey SDK (io.refiner:refiner, not served): a survey service is not
 * rebuilt, so this keeps what the app hands it (the project, the identified user with its traits,
 * the tracked screens) on this machine and logs it; it shows no surveys.
 */
package io.refiner

import android.content.Context
import android.util.Log

class RefinerConfigs(val projectId: String, val debug: Boolean)

object Refiner {
    private const val TAG = "Refiner"

    var configs: RefinerConfigs? = null
        private set
    var userId: String? = null
        private set
    var userTraits: Map<String, Any> = emptyMap()
        private set
    var locale: String? = null
        private set
    val trackedScreens = mutableListOf<String>()

    fun initialize(context: Context, configs: RefinerConfigs) {
        this.configs = configs
        Log.i(TAG, "initialized for project ${configs.projectId} in ${context.packageName}")
    }

    fun identifyUser(userId: String, userTraits: LinkedHashMap<String, Any>, locale: String) {
        this.userId = userId
        this.userTraits = LinkedHashMap(userTraits)
        this.locale = locale
        if (configs?.debug == true) Log.d(TAG, "identified $userId ($locale): $userTraits")
    }

    fun resetUser() {
        userId = null
        userTraits = emptyMap()
        locale = null
    }

    fun trackScreen(screenName: String) {
        trackedScreens += screenName
        if (configs?.debug == true) Log.d(TAG, "screen $screenName (user $userId)")
    }
}
