/*
 * Runs a recording timer, saves recorded video URIs into the camera session storage, and shows a
 * toast when camera permissions are missing. The timer coroutine adds 1000 ms to a state flow once
 * per second, and the screen observes that flow as LiveData. Calling stopVideoTimer cancels the
 * coroutine and resets the count to zero, so the next start begins from 0.
 */
package com.lorrelix.camera.video

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.camera.CameraSessionContentStorage
import com.lorrelix.camera.R
import com.lorrelix.camera.video.model.CameraVideo
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoCameraViewModel(
    private val storage: CameraSessionContentStorage,
    private val context: Application
) : ViewModel() {

    private val _videoTimer = MutableStateFlow(0L)
    val observeVideoTimer: LiveData<Long> = _videoTimer.asLiveData()

    private var timerJob: Job? = null

    fun startVideoTimer() {
        // Cancelling any running loop first keeps two loops from adding 2000 ms per second. This
        // method does not reset the count, so calling it twice without a stop continues from the
        // current value.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The first tick waits a full second, so the value reads 1000 after one second and
            // 3000 after three.
            delay(1000)

            while (true) {
                _videoTimer.value = _videoTimer.value + 1000
                delay(1000)
            }
        }
    }

    fun stopVideoTimer() {
        timerJob?.cancel()
        timerJob = null
        _videoTimer.value = 0L
    }

    fun addVideo(videoUri: Uri) {
        storage.addContentToStorage(CameraVideo(videoUri))
    }

    fun permissionsNotGranted() {
        ToastCompat.makeText(context, R.string.camera_denied_message_error, Toast.LENGTH_SHORT).show()
    }

}
