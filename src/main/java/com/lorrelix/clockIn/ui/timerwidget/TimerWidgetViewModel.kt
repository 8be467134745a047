/*
 * Drives a shift clock-in widget for one shop: it shows an elapsed-time stopwatch while a shift is
 * open and runs the start and finish flow. A button press checks location permission, then picks
 * start or finish by whether a stopwatch job exists. It requests a location fix, lets the
 * interactor turn the fix into a start or finish parameter, and routes that parameter either to a
 * server call or to a notification for the UI. The "Anyway" methods call the server after the user
 * confirms, and results update the shared timer state, start or stop the stopwatch and play
 * sounds.
 */
package com.lorrelix.clockIn.ui.timerwidget

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.locationConfirmation.domain.interactors.ConfirmLocationInteractor
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.model.NotificationData
import com.lorrelix.clockIn.model.NotificationState
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.TimerState
import com.lorrelix.clockIn.model.UserIntent
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.ui.timerwidget.interactor.ActiveTimer
import com.lorrelix.clockIn.ui.timerwidget.interactor.FinishShiftParameter
import com.lorrelix.clockIn.ui.timerwidget.interactor.FinishShiftResult
import com.lorrelix.clockIn.ui.timerwidget.interactor.ShiftParameter
import com.lorrelix.clockIn.ui.timerwidget.interactor.ShiftResult
import com.lorrelix.clockIn.ui.timerwidget.interactor.StartShiftParameter
import com.lorrelix.clockIn.ui.timerwidget.interactor.StartShiftResult
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetContract
import com.lorrelix.clockIn.utils.LocationPermissions
import com.lorrelix.clockIn.utils.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * shopId selects which active timer is loaded and which stored shop is passed on when finishing;
 * all work runs in viewModelScope.
 */
class TimerWidgetViewModel(
    private val shopId: Long,
    private val context: Context,
    internal val timerWidgetInteractor: TimerWidgetContract,
    private val locationInteractor: ConfirmLocationInteractor,
    private val repo: TimerRepo
) : ViewModel() {

    /**
     * Single UI state shared by every coroutine here: time is the formatted elapsed string, or
     * null when no stopwatch runs; state is Idle or InProgress; isProgressBarActive is on from a
     * request until its result or error is handled. Most writers read value, copy and emit, while
     * the stopwatch uses update.
     */
    internal val _timerState = MutableStateFlow(
        value = TimerState(
            time = null,
            state = TimerState.State.Idle,
            isProgressBarActive = false,
        )
    )
    val timerState: StateFlow<TimerState> = _timerState
    /**
     * A default Channel is rendezvous, so send suspends the caller until the UI collects;
     * receiveAsFlow hands each notification to exactly one collector, once.
     */
    private val _notificationState = Channel<NotificationState>()
    val notificationState: Flow<NotificationState> = _notificationState.receiveAsFlow()
    /**
     * Carries the shop id of the first unfinished shift when that shift's shop is not the selected
     * one; delivery is one-shot like notificationState.
     */
    private val _errorStartShift = Channel<Long>()
    val errorStartShift: Flow<Long> = _errorStartShift.receiveAsFlow()
    /**
     * This flow and the two below keep the latest request as state, so a collector that subscribes
     * later still sees it; a StateFlow skips an emission equal to its current value.
     */
    internal val _resolveLocationException = MutableStateFlow<CustomResolvableApiException?>(value = null)
    val resolveLocationException: StateFlow<CustomResolvableApiException?> = _resolveLocationException
    internal val _requestPermission = MutableStateFlow<Array<String>?>(value = null)
    val requestPermission: StateFlow<Array<String>?> = _requestPermission
    internal val _showServicesSettings = MutableStateFlow<Pair<String, Int>?>(value = null)
    val showServicesSettings: StateFlow<Pair<String, Int>?> = _showServicesSettings

    /**
     * Observers get only the latest posted value; postValue calls made in quick succession can be
     * merged into one delivery.
     */
    private val _isTimerClick = MutableLiveData<Boolean>()
    val isTimerClick: LiveData<Boolean> = _isTimerClick

    //для защиты от других нотификаций вызванных функцией updateLocation()
    private var isNotificationExpected = false

    /**
     * A non-null job means a stopwatch is running, and timerButtonPressed treats that as an open
     * shift; only launchStopwatch sets it, and only stopStopwatch and onCleared clear it.
     */
    private var timerJob: Job? = null

    /**
     * Loads the widget once at creation and again on each emission of
     * observeTimerConfigurationChanged; launchStopwatch cancels any earlier loop, so reloads do
     * not stack stopwatches.
     */
    init {
        initTimerWidget()
        viewModelScope.launch {
            timerWidgetInteractor
                .observeTimerConfigurationChanged
                .collect {
                    initTimerWidget()
                }
        }
    }

    //функция для получения и запуска секундомера если смена открыта
    internal fun initTimerWidget() {
        // Each call launches its own coroutine on Dispatchers.IO and does not wait for earlier
        // calls.
        viewModelScope.launch(Dispatchers.IO) {
            // With no active timer for this shop (one a push closed among them), the widget is Idle
            // and no stopwatch runs.
            val activeTimer: ActiveTimer = timerWidgetInteractor.getActiveTimer(shopId) ?: return@launch run {
                // stopStopwatch joins the old loop before clearing time, so no tick repaints a
                // time after the widget turns Idle.
                stopStopwatch()
                _timerState.emit(_timerState.value.copy(state = TimerState.State.Idle))
            }
            _timerState.emit(
                _timerState.value.copy(
                    state = TimerState.State.InProgress
                )
            )
            // Counting from the timer's own start date lets a reload resume the count instead of
            // restarting at zero; the value is in milliseconds, matching System.currentTimeMillis
            // in launchStopwatch.
            val startDate: Long = activeTimer.startDate.time
            launchStopwatch(timerStartTime = startDate)
        }
    }

    private suspend fun launchStopwatch(timerStartTime: Long) {
        // Cancel and wait for the previous loop first, so only one loop writes time; without the
        // join, a last tick from the old start date could land after the new loop begins.
        timerJob?.cancelAndJoin()
        //корутина чтоб не блокировать при запуске
        timerJob = viewModelScope.launch(context = Dispatchers.Default) {
            //обновляем прошедшее с начала смены время раз в секунду
            while (isActive) {
                // Example: a shift that started 3,725,000 ms ago gives 3725 s, shown as 01:02:05.
                // Hours are not wrapped, so 100 hours prints 100:00:00, and a start date in the
                // future makes elapsed negative.
                val elapsedSeconds = (System.currentTimeMillis() - timerStartTime) / 1000
                // update retries the copy if the state changed meanwhile, so a tick does not
                // overwrite a state or progress-bar change made by another coroutine.
                _timerState.update {
                    it.copy(
                        time = String.format(
                            "%02d:%02d:%02d",
                            elapsedSeconds / 3600,
                            elapsedSeconds / 60 % 60,
                            elapsedSeconds % 60
                        )
                    )
                }
                // The delay is where cancellation takes effect; elapsed time is recomputed from
                // the clock each pass, so delay drift does not accumulate.
                delay(1000)
            }
        }
    }


    /**
     * Joins before clearing time so a last tick cannot fill it again; afterwards timerJob is null,
     * which makes the next button press start a shift.
     */
    internal suspend fun stopStopwatch() {
        timerJob?.cancelAndJoin()
        timerJob = null
        _timerState.emit(
            _timerState.value.copy(time = null)
        )
    }


    //функция проверяет выдано ли разрешение и по наличию корутины таймера
    //определяем с какой целью нажали кнопку и продолжаем выполнение функции
    fun timerButtonPressed(screenWfm: ScreenWfm) {
        // Without permission, only the permission request is published and isTimerClick is left
        // unchanged.
        val isGrantedPermission = LocationPermissions.isLocationPermissionGranted(context)
        if (isGrantedPermission) {
            // The choice depends on the stopwatch job, not on timerState.state.
            when (timerJob == null) {
                true -> startNewShift(screenWfm)
                false -> finishShift(screenWfm)
            }
            // Posted right after the start or finish coroutine is launched, before that coroutine
            // has done any work.
            _isTimerClick.postValue(false)
        } else {
            requestLocationPermissions()
        }
    }

    //диалог подтверждения начала смены: включаем прогрессбар и запускаем смену
    fun startShiftAnyway(screenWfm: ScreenWfm) {
        // Called after the user confirms, so there is no location check here. The progress bar is
        // set synchronously before the IO call, and processShiftResults turns it off.
        _timerState.value = _timerState.value.copy(
            isProgressBarActive = true
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Result handling runs on this IO coroutine, so processShiftResults emits state and
            // may launch the stopwatch from here.
            val startShiftResult = timerWidgetInteractor.startShift(screenWfm)
            processShiftResults(startShiftResult)
        }
    }

    //диалог подтверждения завершения смены: включаем прогрессбар и закрываем смену
    fun finishShiftAnyway(comment: String?, screenWfm: ScreenWfm) {
        // Only path in this class that calls finishShift on the interactor. processShiftParameters
        // reports every finish outcome, Ok included, as a notification, so a shift closes only
        // after this confirmation.
        _timerState.value = _timerState.value.copy(
            isProgressBarActive = true
        )
        viewModelScope.launch(Dispatchers.IO) {
            // The selected store is looked up by shopId, and a null result is passed to the
            // interactor as it is.
            val shop: ShopAll? = repo.getSelectedStoreById(shopId)
            val finishShiftResult = timerWidgetInteractor.finishShift(
                comment,
                screenWfm,
                shop,
            )
            processShiftResults(finishShiftResult)
        }
    }

    //функция для запроса геолокации и начала старта смены
    private fun startNewShift(screenWfm: ScreenWfm) {
        // Arms the one-shot gate before asking for location, so processShiftParameters accepts the
        // first parameter from this press and drops later ones.
        isNotificationExpected = true
        viewModelScope.launch {
            // Requires a current account: the !! throws if repo returns null.
            val account: Account = repo.getCurrentAccount()!!
            val unfinishedShifts = repo.getUnfinishedShift(account.id.toLong())

            // A location request starts only when there are no unfinished shifts.
            if (unfinishedShifts.isEmpty()) {
                // Если не найдено незакрытых смен, запускаем процесс начала смены и выходим из метода
                _timerState.value = _timerState.value.copy(
                    isProgressBarActive = true
                )
                // The range check is handed to the interactor as a callback, so the interactor
                // supplies the shop coordinates and allowed range while the distance rule stays
                // here. On a location error, only the progress bar is turned off; the listener
                // publishes the request itself.
                updateLocation(
                    onLocationUpdated = { location ->
                        val parameter = timerWidgetInteractor.getStartShiftParameters(location) { lat, lon, range ->
                            isLocationOutOfRange(location, lat, lon, range)
                        }
                        processShiftParameters(parameter, screenWfm)
                    },
                    onLocationUpdateError = {
                        _timerState.emit(
                            _timerState.value.copy(isProgressBarActive = false)
                        )
                    }
                )

            } else if (repo.getShopIsSelected()?.id != unfinishedShifts.first().shopId) {
                // Если магазин не выбран или не совпадает с магазином первой незакрытой смены,
                // отправляем ошибку с id магазина этой смены
                _errorStartShift.send(unfinishedShifts.first().shopId)
            }
        }
    }

    //функция для запроса геолокации и начала закрытия смены
    private fun finishShift(screenWfm: ScreenWfm) {
        // Unlike startNewShift, there is no unfinished-shift check, and the progress bar turns on
        // before the coroutine starts.
        isNotificationExpected = true
        _timerState.value = _timerState.value.copy(
            isProgressBarActive = true
        )
        viewModelScope.launch {
            // Uses the same location request as starting, with getFinishShiftParameters building
            // the finish parameter from the fix.
            updateLocation(
                onLocationUpdated = { location ->
                    val parameter = timerWidgetInteractor.getFinishShiftParameters(location) { lat, lon, range ->
                        isLocationOutOfRange(location, lat, lon, range)
                    }
                    processShiftParameters(parameter, screenWfm)
                },
                onLocationUpdateError = {
                    _timerState.emit(
                        _timerState.value.copy(isProgressBarActive = false)
                    )
                }
            )
        }
    }

    private fun requestLocationPermissions() {
        viewModelScope.launch {
            _requestPermission.emit(LocationPermissions.locationPermissions)
        }
    }

    //функция обработки результатов старта или закрытия смены
    //в случае успешного старта смены - запускаем таймер, закрытия - закрываем
    internal suspend fun processShiftParameters(parameter: ShiftParameter, screenWfm: ScreenWfm) {
        // Reads and clears the gate atomically under the view model's lock. The first caller after
        // a press proceeds; any later parameter, such as one from a repeated location callback,
        // returns here without touching the progress bar or isTimerClick.
        if (!synchronized(this) { isNotificationExpected.also { isNotificationExpected = false } }) return
        //проверяем что за смена
        when (parameter) {
            //работаем со ошибками старта смены
            is StartShiftParameter -> {
                // Among start outcomes, only Ok calls the server at once; the warning and error
                // cases send notifications with the same fields and leave the next step to the UI.
                when {
                    //все проверки пройдены счетчик может запустится
                    parameter == StartShiftParameter.Ok -> {
                        // The server call is made inline, so processShiftResults runs inside this
                        // gated call and also turns the progress bar off.
                        val startShiftResult = timerWidgetInteractor.startShift(screenWfm)
                        processShiftResults(startShiftResult)
                    }
                    //пользователь вне зоны вокруг магазина но может продолжить запуск
                    parameter is StartShiftParameter.OutsideShopWarning ->
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.START_SHIFT,
                                isNetworkError = false,
                                notificationData = NotificationData(
                                    parameter.state,
                                    parameter.shopLocation,
                                    parameter.userLocation,
                                    parameter.geolocationDistance,
                                    false
                                )
                            )
                        )
                    //пользователь вне зоны вокруг магазина и не сможет запустить счетчик
                    parameter is StartShiftParameter.OutsideShopError ->
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.START_SHIFT,
                                isNetworkError = false,
                                notificationData = NotificationData(
                                    parameter.state,
                                    parameter.shopLocation,
                                    parameter.userLocation,
                                    parameter.geolocationDistance,
                                    false
                                )
                            )
                        )
                    // не удалось получить геолокацию
                    parameter == StartShiftParameter.LocationError ->
                        _timerState.emit(
                            _timerState.value.copy(isProgressBarActive = false)
                        )
                    // нет интернета
                    parameter == StartShiftParameter.NetworkError -> {
                        // Sends a notification with no location data, then plays the error sound;
                        // because send waits for a collector, the sound follows delivery.
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.START_SHIFT,
                                isNetworkError = true,
                                notificationData = null,
                            )
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.error_shift)
                    }
                    // не выбран магазин
                    parameter == StartShiftParameter.ShopNotSelected -> {}

                    else -> throw IllegalStateException("Broken start shift parameters flow")
                }
            }

            //работаем с ошибками закрытия смены
            is FinishShiftParameter -> {
                // Among finish outcomes, Ok and both out-of-range cases all become FINISH_SHIFT
                // notifications carrying finishComment, so no finish request is sent from here.
                when {
                    //все проверки пройдены, отправляем уведомление о закрытии смены
                    parameter is FinishShiftParameter.Ok -> {
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = false,
                                notificationData = NotificationData(
                                    parameter.state,
                                    parameter.shopLocation,
                                    parameter.userLocation,
                                    parameter.geolocationDistance,
                                    parameter.finishComment
                                )
                            )
                        )
                    }
                    //пользователь вне зоны вокруг магазина но может продолжить закрытие
                    parameter is FinishShiftParameter.OutsideShopWarning ->
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = false,
                                notificationData = NotificationData(
                                    parameter.state,
                                    parameter.shopLocation,
                                    parameter.userLocation,
                                    parameter.geolocationDistance,
                                    parameter.finishComment
                                )
                            )
                        )
                    //пользователь вне зоны вокруг магазина и не сможет закрыть смену
                    parameter is FinishShiftParameter.OutsideShopError ->
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = false,
                                notificationData = NotificationData(
                                    parameter.state,
                                    parameter.shopLocation,
                                    parameter.userLocation,
                                    parameter.geolocationDistance,
                                    parameter.finishComment
                                )
                            )
                        )
                    // не удалось получить геолокацию
                    parameter == FinishShiftParameter.LocationError ->
                        _timerState.emit(
                            _timerState.value.copy(isProgressBarActive = false)
                        )
                    // нет интернета
                    parameter == FinishShiftParameter.NetworkError -> {
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = true,
                                notificationData = null
                            )
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.error_shift)
                    }
                    // не выбран магазин
                    parameter == FinishShiftParameter.ShopNotSelected -> {}
                    else -> throw IllegalStateException("Broken finish shift parameters flow")
                }
            }
        }
        // Runs for every parameter that passes the gate and does not throw, including start Ok,
        // where processShiftResults has already reset the progress bar.
        _timerState.emit(
            _timerState.value.copy(isProgressBarActive = false)
        )
        // postValue is used because this can run on an IO thread. isTimerClick is true after a
        // parameter is handled and false after each press in timerButtonPressed that asks for a shift.
        _isTimerClick.postValue(true)
    }

    //обработка ответов сервера на старт и закрытие смены
    private suspend fun processShiftResults(
        shiftResult: ShiftResult
    ) {
        // Start and finish results are told apart by type, and each outcome is then matched by its
        // case.
        when (shiftResult) {
            is StartShiftResult -> {
                when (shiftResult) {
                    is StartShiftResult.Ok -> {
                        // State becomes InProgress before the stopwatch starts, and the stopwatch
                        // counts from the server timer's start date rather than from the press.
                        _timerState.emit(
                            _timerState.value.copy(state = TimerState.State.InProgress)
                        )
                        launchStopwatch(timerStartTime = shiftResult.timer.startDate.time)
                        NotificationUtil.playNotificationSound(context, R.raw.start_shift)
                    }
                    StartShiftResult.NetworkError -> {
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.START_SHIFT,
                                isNetworkError = true, notificationData = null
                            )
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.error_shift)
                    }
                    // Unknown and shop-not-selected start results send no notification; only the
                    // progress bar reset below applies.
                    StartShiftResult.UnknownModelError -> {}
                    StartShiftResult.ShopNotSelected -> {}
                    else -> throw IllegalStateException("Broken start shift flow")
                }
            }
            is FinishShiftResult -> {
                when (shiftResult) {
                    FinishShiftResult.Ok -> {
                        // Stopping first means the state switches to Idle only after the loop has
                        // ended and time is null; timerJob is then null, so the next press is a
                        // start.
                        stopStopwatch()
                        _timerState.emit(
                            _timerState.value.copy(state = TimerState.State.Idle)
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.close_shift)
                    }
                    FinishShiftResult.NetworkError -> {
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = true, notificationData = null
                            )
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.error_shift)
                    }
                    FinishShiftResult.UnknownModelError -> {
                        // Unlike the start side, an unknown finish error is reported, with
                        // isUnknownError set and no location data.
                        _notificationState.send(
                            NotificationState(
                                userIntent = UserIntent.FINISH_SHIFT,
                                isNetworkError = false, isUnknownError = true, null
                            )
                        )
                        NotificationUtil.playNotificationSound(context, R.raw.error_shift)
                    }
                    FinishShiftResult.ShopNotSelected -> {}
                    else -> throw IllegalStateException("Broken finish shift flow")
                }
            }
        }
        // Reached after every case that does not throw, so each handled server result clears the
        // progress bar.
        _timerState.emit(
            _timerState.value.copy(isProgressBarActive = false)
        )
    }

    //функция котора слушает обновление геолокации
    private inline fun updateLocation(
        crossinline onLocationUpdated: suspend (Location?) -> Unit,
        crossinline onLocationUpdateError: suspend () -> Unit
    ) {
        // Marking the lambdas crossinline lets them be called inside the anonymous listener and
        // its coroutines, where a non-local return is not allowed.
        locationInteractor.updateLocation(object : LocationManager.UpdateLocationListener {

            override fun updateLocation(newLocation: Location?) {
                //переключаем поток на неблокирующий и запускаем корутину
                // Each listener callback becomes a coroutine in viewModelScope, so no new callback
                // work starts once the view model is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    // The location is passed on as given, null included; each callback runs in its
                    // own coroutine, and the gate in processShiftParameters keeps only the first.
                    onLocationUpdated(newLocation)
                }
            }

            // Each failure callback turns the progress bar off first and then publishes what the
            // UI must resolve: these permissions, the services settings screen with its message
            // resource, or the resolvable exception.
            override fun needPermissions(permissions: Array<String>) {
                viewModelScope.launch {
                    onLocationUpdateError()
                    _requestPermission.emit(permissions)
                }
            }

            override fun needServicesPermissions(
                servicesPackageName: String,
                message: Int
            ) {
                viewModelScope.launch {
                    onLocationUpdateError()
                    _showServicesSettings.emit(servicesPackageName to message)
                }
            }

            // The exception is held in resolveLocationException for the UI to act on.
            override fun needResolveApiException(rae: CustomResolvableApiException) {
                viewModelScope.launch {
                    onLocationUpdateError()
                    _resolveLocationException.emit(rae)
                }
            }
        })
    }

    /**
     * Cancels without joining because onCleared is not a suspend function.
     */
    override fun onCleared() {
        timerJob?.cancel()
        timerJob = null
    }

    //true, если геолокация неизвестна или пользователь дальше range метров от магазина
    internal fun isLocationOutOfRange(
        currentLocation: Location?,
        shopLatitude: Double?,
        shopLongitude: Double?,
        range: Int
    ): Boolean {
        // Any unknown coordinate counts as out of range, so a missing fix or shop position is
        // never treated as inside the zone.
        if (currentLocation == null || shopLatitude == null || shopLongitude == null) return true
        val shopLocation = Location("")
        shopLocation.latitude = shopLatitude
        shopLocation.longitude = shopLongitude
        // distanceTo returns meters as a float, and the strict comparison keeps the boundary
        // inside: with range 100, a distance of 100.0 m is in range and 150.0 m is out.
        return shopLocation.distanceTo(currentLocation) > range
    }

}
