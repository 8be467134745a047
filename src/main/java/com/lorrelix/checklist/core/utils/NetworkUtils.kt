/*
 * Tracks internet reachability in two ways: a deprecated one-off query of the active network, and
 * a volatile flag kept current by a NetworkCallback. The flag stays false until
 * initNetworkStatusCallback registers the callback and the system reports an available network.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

object NetworkUtils {

    private val TAG = "NetworkUtils"

    @Deprecated("Use NetworkUtils.isConnectionAvailable")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network yields false.
        return activeNetwork?.isConnectedOrConnecting ?: false
    }

    /**
     * Volatile because ConnectivityManager callbacks write it on their own thread while other
     * threads read it.
     */
    @Volatile
    var isConnectionAvailable = false

    /**
     * Each call registers a separate callback for networks that have the INTERNET capability.
     */
    fun initNetworkStatusCallback(context: Context) {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d(TAG, "NetworkUtils.onAvailable(), network == $network")
                isConnectionAvailable = true
            }

            override fun onLost(network: Network) {
                Log.d(TAG, "NetworkUtils.onLost(), network == $network")
                isConnectionAvailable = false
            }

            // Only logs; the flag is left as it is.
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                Log.d(
                    TAG,
                    "NetworkUtils.onCapabilitiesChanged(), network == $network, capabilites == $networkCapabilities"
                )
            }
        }

        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.requestNetwork(networkRequest, networkCallback)
    }

}
