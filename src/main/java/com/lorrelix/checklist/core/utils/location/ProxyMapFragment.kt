/*
 * Subclass of SupportMapFragment that adds only a factory creating new instances.
 */
package com.lorrelix.checklist.core.utils.location

import com.google.android.gms.maps.SupportMapFragment

// Proxy around Google's SupportMapFragment
class ProxyMapFragment : SupportMapFragment() {
    companion object {
        fun newInstance() = ProxyMapFragment()
    }
}
