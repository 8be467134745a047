/*
 * Backs the "other" menu screen. It exposes flags and user data that decide which entries are
 * shown, and turns each tap into an analytics click plus a navigation event. Every *Pressed method
 * logs the click with an action attribute, then emits an OtherScreenOpenEvents value wrapped by
 * toEvent into openScreen, which the UI collects. The flags come from different sources and types:
 * quick surveys from a system property, disk from a tenant property plus a permission, and reports
 * from a role check. The help handler also sends two local database files to Sentry before
 * navigating.
 */
package com.lorrelix.checklist.ui.other

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.LOGOUT
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_CONTACTS
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_HELPDESK
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_MY_DISK
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_QUICK_SURVEYS
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_REPORTS
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents.OPEN_SETTINGS
import com.lorrelix.checklist.ui.other.model.UserInfo
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import io.sentry.Attachment
import io.sentry.Sentry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OtherViewModel(
    systemPropertyRepo: SystemPropertyRepo,
    private val accountRepo: AccountRepo,
    tenantPropertyRepo: TenantPropertyRepo,
    private val diskUrlsDao: DiskUrlsDao,
) : ViewModel() {

    /**
     * Starts as null so nothing opens before a tap. Each emit replaces the previous value, so only
     * the latest event is held.
     */
    private val _openScreen = MutableStateFlow<Event<OtherScreenOpenEvents>?>(null)
    val openScreen: StateFlow<Event<OtherScreenOpenEvents>?> = _openScreen

    val isQuickSurveysEnabled: Flow<Boolean?> = systemPropertyRepo
        .getBooleanPropertyAsLiveData("modules.quicksurvey.enable").asFlow()

    // Disk module needs both the tenant flag and the user's view permission
    val isModulesDiskEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { data ->
        viewModelScope.launch {
            // Both checks compare against true, so a null tenant value or a null permissions list
            // gives false. The LiveData holds no value until this coroutine, launched at
            // construction, finishes.
            data.value = tenantPropertyRepo.getBoolean("modules.disk.enabled") == true
                    && AppSettings.getInstance().permissions?.contains("disk.view") == true
        }
    }

    /**
     * Because of lazy, the role lookup is launched only when the property is first read, not when
     * the view model is constructed.
     */
    val isReportsEnable by lazy {
        MutableLiveData<Boolean>().also { data ->
            viewModelScope.launch {
                data.value = accountRepo.isRoleExist("REPORT_MBI")
            }
        }
    }

    /**
     * Emits false once, so the contacts entry is always reported as disabled.
     */
    val isContactsEnabled: Flow<Boolean> = flow { emit(false) }

    val versionName: Flow<String> = flow { emit("6.43.0") }

    /**
     * A null account maps to a null UserInfo. A blank name falls back to the login, so name " "
     * with login "user01" gives "user01". A missing position or email becomes an empty string.
     */
    val userInfo: Flow<UserInfo?> = accountRepo.account.map { account ->
        account?.let {
            val position = account.position.orEmpty()
            val name = account.name.ifBlank { account.login }
            val email = account.email.orEmpty()
            UserInfo(position, name, email)
        }
    }

    fun quickSurveysPressed() {
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "quickSurveys"))
        viewModelScope.launch {
            _openScreen.emit(OPEN_QUICK_SURVEYS.toEvent())
        }
    }

    fun myDiskPressed() {
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "filehub"))
        viewModelScope.launch {
            _openScreen.emit(OPEN_MY_DISK.toEvent())
        }
    }

    fun reportsPressed() {
        // Unlike the other handlers, the analytics call runs inside the IO-scoped coroutine rather
        // than on the calling thread.
        viewModelScopeIO.launch {
            Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "reports"))
            _openScreen.emit(OPEN_REPORTS.toEvent())
        }
    }

    fun contactsPressed() {
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "contacts"))
        viewModelScope.launch {
            _openScreen.emit(OPEN_CONTACTS.toEvent())
        }
    }

    fun helpPressed(context: Context) {
        try {
            // getDatabasePath only resolves where the named database lives under the app's
            // database directory. Whether the file exists is not checked here.
            val firstDbFile = context.getDatabasePath("Task_room.db")
            val secondDbFile = context.getDatabasePath("wrs.db")
            // Attachments added inside withScope apply to the message captured in that scope, not
            // to events sent afterwards.
            Sentry.withScope { scope ->
                scope.addAttachment(Attachment(firstDbFile.absolutePath))
                scope.addAttachment(Attachment(secondDbFile.absolutePath))
                Sentry.captureMessage("DbCopy")
            }
        } catch (e: Throwable) {
            e.log(SentryLog.Message.DbUploadLog)
        }
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "help"))
        viewModelScope.launch {
            _openScreen.emit(OPEN_HELPDESK.toEvent())
        }
    }

    fun settingsPressed() {
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "settings"))
        viewModelScope.launch {
            _openScreen.emit(OPEN_SETTINGS.toEvent())
        }
    }

    fun logoutPressed() {
        Analytics.log(Analytics.Event.otherScreen_other_click, mapOf(Analytics.Attribute.otherAction to "logout"))
        viewModelScope.launch {
            _openScreen.emit(LOGOUT.toEvent())
        }
    }
}
