/*
 * Runs a one-shot foreground service that changes the user's password through the REST API and
 * reports the outcome with a local broadcast. Callers build the start intent with
 * getServiceInstance, which carries the login and password extras. onCreate puts the service in
 * the foreground before onStartCommand reads those extras and runs ChangePasswordInteractor, with
 * work on the io scheduler and results on the main thread. On success the returned token is stored
 * in AppSettings and CHANGE_PASSWORD_EVENT is sent with IS_SUCCESS true. On failure the same
 * action carries a localized ERROR_MESSAGE instead. Each path, including missing extras, ends in
 * stopSelf.
 */
package com.lorrelix.checklist.net

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.lorrelix.checklist.business.changePassword.ChangePasswordInteractor
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.ChangePasswordRepo
import com.lorrelix.checklist.util.NotificationUtil
import com.lorrelix.checklist.util.ServerErrorTextUtil
import com.lorrelix.checklist.util.localization.LocalizationUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.get

class ChangePasswordService : Service()
{
    /**
     * Resolved from Koin on first use; the synchronized lazy makes sure there is only one
     * resolution even if several threads touch it.
     */
    private val apiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<IRestApi>()
    }
    companion object
    {
        const val LOGIN = "LOGIN"
        const val PASSWORD = "PASSWORD"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val IS_SUCCESS = "IS_SUCCESS"
        const val CHANGE_PASSWORD_EVENT = "CHANGE_PASSWORD_EVENT"
        // Notification ID passed to startForeground, which does not accept zero.
        const val CHANGE_PASSWORD_SERVICE_ID = 12;

        // Builds an explicit intent with the two extras that onStartCommand requires; if either
        // one is absent, the service stops without sending a request.
        fun getServiceInstance(context: Context, login: String, password: String): Intent
        {
            val service = Intent(context, ChangePasswordService::class.java);
            service.putExtra(ChangePasswordService.LOGIN, login);
            service.putExtra(ChangePasswordService.PASSWORD, password);
            return service;
        }
    }

    override fun onCreate()
    {
        super.onCreate()
        val notificationForService = NotificationUtil.createNotificationForService(this, com.lorrelix.checklist.R.string.change_password_service, "Synchronization", null);
        // From Android 14 the type argument marks this as a short foreground service, which the
        // system lets run only briefly; older releases use the overload without a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            this.startForeground(CHANGE_PASSWORD_SERVICE_ID, notificationForService, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
        }
        else
        {
            this.startForeground(CHANGE_PASSWORD_SERVICE_ID, notificationForService);
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        val login = intent?.getStringExtra(LOGIN);
        val password = intent?.getStringExtra(PASSWORD);
        // A null intent or a missing extra ends the service at once, and no broadcast is sent.
        if (intent == null || login == null || password == null)
        {
            stopSelf();
        }
        else
        {
            val changePasswordInteractor = ChangePasswordInteractor(ChangePasswordRepo(apiClient), Schedulers.io(), AndroidSchedulers.mainThread())
            val date = changePasswordInteractor.changePassword(login, password)
                .subscribe(
                    { response ->
                        AppSettings.getInstance().setToken(response.token);
                        // The success broadcast carries only IS_SUCCESS, and the error broadcast
                        // leaves that flag out, so receivers tell the outcomes apart by it.
                        val broadcastIntent = Intent(CHANGE_PASSWORD_EVENT);
                        broadcastIntent.putExtra(IS_SUCCESS, true)
                        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(broadcastIntent);
                        stopSelf();
                    },
                    { exception ->
                        val messageResId = if(exception is HttpException) ServerErrorTextUtil.getMessageByError(exception.response().headers()) else com.lorrelix.checklist.R.string.common_error;
                        // The message comes from the response headers for an HttpException and
                        // falls back to common_error for any other failure.
                        val broadcastIntent = Intent(CHANGE_PASSWORD_EVENT);
                        broadcastIntent.putExtra(ERROR_MESSAGE, LocalizationUtil.getLocalizedString(messageResId))
                        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(broadcastIntent);
                        stopSelf();
                    }
                );
        }
        // The system will not recreate the service after it is killed, so an interrupted change is
        // not retried.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder?
    {
        return null
    }

}
