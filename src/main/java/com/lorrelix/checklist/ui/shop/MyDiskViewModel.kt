/*
 * Supplies the fragment with a flow of URL strings, read from the DAO under key "DISK".
 */
package com.lorrelix.checklist.ui.shop

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import kotlinx.coroutines.flow.Flow

class MyDiskViewModel(
    diskUrlsDao: DiskUrlsDao
) : ViewModel() {

    val attachmentDownloadResult: Flow<String> = diskUrlsDao.getDiskUrls("DISK")
}
