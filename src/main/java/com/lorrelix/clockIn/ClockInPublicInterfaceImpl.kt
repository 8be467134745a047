package com.lorrelix.clockIn

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorExitFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.OnActionCompleteListener
import com.lorrelix.clockIn.ui.simpletimerfragment.SimpleTimerFragment
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetContract

class ClockInPublicInterfaceImpl(
    private val timerWidgetInterface: TimerWidgetContract,
    private val repo: TimerRepo
) : ClockInPublicInterface {

    /**
     * @param container the resource id for the view in which it is placed, so widgetFragment
     * knows where the layout should be placed in the UI
     * */
    override fun getWidgetFragment(container: Int): Fragment {
        return SimpleTimerFragment.newInstance(container)
    }

    /**
     * @param onComplete the listener that is called when the action is complete
     * */
    override fun getLogoutDialogFragment(onComplete: OnActionCompleteListener): BottomSheetDialogFragment {
        // The listener is set on the new instance after construction, before the fragment is
        // handed to the caller.
        return ErrorExitFragment().apply {
            setOnActionCompleteListener(onComplete)
        }
    }

    override fun isTimerExists(shopId: Long, userId: Long): Boolean {
        // The repo returns a count, so any non-zero result means a timer exists. For example, 1
        // gives true and 0 gives false.
        return repo.isTimerExists(shopId, userId) != 0
    }

    override suspend fun handlePushNotification(push: Map<String, String>) {
        // Hands the payload unchanged to the widget contract. This runs on the caller's coroutine.
        timerWidgetInterface.handlePushNotification(push)
    }
}
