/*
 * Holds the state of the screen where the user picks which open sessions to end when the session
 * limit is reached. The constructor turns the server sessions into rows through mapper, with the
 * current device first, and seeds screenState. Select and unselect inputs flip isSelect on the row
 * with the matching sessionId and recompute isActiveButton. LogIn then publishes the selected
 * session ids on reauthorization.
 */
package com.lorrelix.checklist.ui.auth.limitDevice

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.exception.auth.AuthorizedDevices
import com.lorrelix.checklist.core.model.exception.auth.DeviceScreenState
import com.lorrelix.checklist.core.model.network.auth.OpenSessions
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeviceLimitViewModel(
    session: ArrayList<OpenSessions>?,
    openSessionsLimit: Long,
    private val application: Application,
    private val context: Context,
) : ViewModel() {

    /**
     * This is built during construction, so mapper and createDate already use application and
     * context here. The button starts active only when the limit is 1, the case where mapper
     * preselects every server session.
     */
    private val _screenState: MutableStateFlow<DeviceScreenState> = MutableStateFlow(
        DeviceScreenState(
            devices = mapper(session, openSessionsLimit),
            openSessionsLimit = openSessionsLimit,
            isActiveButton = openSessionsLimit.toInt() == 1
        )
    )

    private val _reauthorization = MutableStateFlow<List<String>>(emptyList())
    val reauthorization: StateFlow<List<String>> = _reauthorization.asStateFlow()
    val screenState: StateFlow<DeviceScreenState> = _screenState

    fun processInput(input: DeviceLimitScreenInput) {
        when (input) {
            is DeviceLimitScreenInput.SelectedDevice -> processInput(input)
            is DeviceLimitScreenInput.LogIn -> processInput(input)
            is DeviceLimitScreenInput.UnSelectedDevice -> processInput(input)
        }
    }

    /**
     * Selected rows with a null sessionId contribute an empty string, and a null device list gives
     * an empty list.
     */
    private fun processInput(input: DeviceLimitScreenInput.LogIn) {
        val reauthorization =
            _screenState.value.devices?.filter { it.isSelect }?.map { it?.sessionId ?: "" }
        _reauthorization.value = reauthorization ?: emptyList()

    }

    private fun processInput(input: DeviceLimitScreenInput.SelectedDevice) =
        viewModelScopeIO.launch {
            // update may rerun this lambda if the state changed in the meantime, so the lambda
            // must stay free of side effects.
            _screenState.update { state ->
            val devices = state.devices?.map {
                if (it.sessionId == input.item?.sessionId) {
                    return@map it.updateIsSelect(true)
                } else return@map it
            }
            // The current device's row counts here while it is unselected. For example, with limit
            // 2 and three server sessions there are four rows. Selecting one session leaves 3
            // unselected and the button stays off; selecting a second leaves 2 and turns it on.
            val unselectedCount = devices?.count { !it.isSelect } ?: 0
            val checkSelected =
                state.openSessionsLimit >= unselectedCount && input.item?.sessionId != null
            state.copy(
                devices = devices,
                isActiveButton = checkSelected
            )
            }
        }

    private fun processInput(input: DeviceLimitScreenInput.UnSelectedDevice) =
        viewModelScopeIO.launch {
            _screenState.update { state ->
            val devices = state.devices?.map {
                if (it.sessionId == input.item?.sessionId) {
                    return@map it.updateIsSelect(false)
                } else return@map it
            }

            // This is the same rule as for selecting, so unselecting can turn the button off
            // again. With limit 2 and four rows, going from two selected to one raises the
            // unselected count to 3.
            val checkSelected =
                state.openSessionsLimit >= (devices?.count { !it.isSelect } ?: 0)
            state.copy(
                devices = devices,
                isActiveButton = checkSelected,
            )
            }
        }

    fun mapper(openSessions: List<OpenSessions>?, openSessionsLimit: Long?): List<AuthorizedDevices> {
        // A non-null but empty list, like a null one, yields no rows at all, not even the current
        // device.
        if (openSessions != null && openSessions.isEmpty()) return emptyList()
        return openSessions?.map {
            AuthorizedDevices(
                sessionId = it.sessionId,
                devicePlatform = it.devicePlatform,
                deviceModelImage = if (it.devicePlatform == "android") {
                    R.drawable.ic_android
                } else {
                    R.drawable.ic_ios
                },
                deviceModel = it.deviceModel,
                isThisDevice = false,
                creationDatetime = createDate(it.creationDatetime),
                location = it.location,
                isClickable = openSessionsLimit != 1L,
                isSelect = openSessionsLimit == 1L,
            )
        }?.toMutableList()?.apply {
            // The current device is always listed first
            val creationDatetime = application.getString(R.string.comments_just_now)
            val element = AuthorizedDevices(
                sessionId = null,
                devicePlatform = "android",
                deviceModelImage = R.drawable.ic_android,
                deviceModel = Build.MANUFACTURER + " " + Build.MODEL,
                isThisDevice = true,
                creationDatetime = creationDatetime,
                location = "",
                isClickable = openSessionsLimit != 1L,
                isSelect = false,
            )
            add(0, element)
        } ?: emptyList()
    }

    /**
     * Formats a millisecond timestamp relative to now: as minutes when under an hour, as hours
     * when under a day, and otherwise as a calendar date.
     */
    fun createDate(eventTime: Long): String {
        val currentTimeInMillis = System.currentTimeMillis()

        val differenceInMillis = currentTimeInMillis - eventTime

        val hourInMillis = 3600000
        val dayInMillis = 86400000

        return when {
            differenceInMillis < hourInMillis -> {
                val minutes = differenceInMillis / (1000 * 60)
                // Integer division drops the remainder, so 150000 ms gives 2 minutes, and anything
                // under 60000 ms reads as just now.
                if (minutes == 0L) {
                    context.getString(R.string.comments_just_now)
                } else {
                    "$minutes " + context.resources.getQuantityString(
                        R.plurals.comments_minutes_ago, minutes.toInt(), minutes
                    )
                }
            }

            differenceInMillis in (hourInMillis + 1) until dayInMillis -> {
                // For example, 9000000 ms is 2.5 hours and prints as 2.
                val hours = differenceInMillis / hourInMillis
                "$hours " + context.resources.getQuantityString(
                    R.plurals.comments_hour_ago, hours.toInt(), hours
                )
            }

            else -> {
                val date = Date(eventTime)
                // Older events show only day, month and year, formatted with the default locale.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy")
                dateFormat.format(date)
            }
        }
    }

    /**
     * Copies the current value with the given fields replaced and emits the copy; omitted
     * arguments keep their current values.
     */
    suspend inline fun MutableStateFlow<DeviceScreenState>.updateState(
        devices: List<AuthorizedDevices>? = this.value.devices,
        openSessionsLimit: Long = this.value.openSessionsLimit,
        isActiveButton: Boolean = this.value.isActiveButton,
    ) {
        val newState = value.copy(
            devices = devices, openSessionsLimit = openSessionsLimit,
            isActiveButton = isActiveButton
        )
        emit(newState)

    }
}
