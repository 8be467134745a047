/*
 * Builds a LiveData that first emits loading, then emits all locally stored shops as view items
 * sorted by distance from the given location, or an error.
 */
package com.lorrelix.checklist.ui.reportShopChooser

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.model.ShopChooserView
import com.lorrelix.checklist.util.Resource

class ShopChooserInteractor {

  fun getData(location: Location?): LiveData<Resource<List<ShopChooserView>>> {
    return liveData {
      emit(Resource.loading<List<ShopChooserView>>(null))
      try {
        val itemsResponse =
          DbsHolder.shopDao.getShops()
            .map {
              val shopLocation = Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
              }
              // distanceTo gives metres as a Float, truncated here, so 1234.9 becomes 1234; with
              // no location every shop gets 0, and the stable sort keeps DAO order.
              val distance = location?.let { current -> shopLocation.distanceTo(current).toInt() } ?: 0
              ShopChooserView(
                id = it.id.toInt(),
                name = it.locality ?: "",
                sap = it.sap ?: "",
                street = it.address ?: "",
                distance = distance
              )
            }
            .sortedBy { it.distance }
        emit(Resource.success(itemsResponse))
      } catch (e: Exception) {
        e.printStackTrace()
        // The error carries the exception's toString as its message, which the fragment shows as
        // text.
        emit(Resource.error<List<ShopChooserView>>(e.toString(), null))
      }
    }
  }
}
