/*
 * Copies user-chosen document files into the app's external directory through FileUtils and
 * attaches each new path to the question held in photoFileQuestionId. If the copy fails, the user
 * sees a short unknown-error toast.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.widget.Toast
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.toastcompat.ToastCompat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun QuickSurveyFragment.copyFiles(files: List<DocumentFile>) {
    FileUtils.copyFilesToExternalDir(
        requireContext(),
        files,
        { paths ->
            paths.map { newPath ->
                viewModel.addFileToQuestion(viewModel.photoFileQuestionId, File(newPath))
            }
        },
        {
            // The toast is launched on Dispatchers.Main in the fragment's lifecycleScope, so it is
            // shown on the main thread whichever thread runs this callback.
            lifecycleScope.launch(Dispatchers.Main) {
                ToastCompat.makeText(
                    requireContext(),
                    R.string.unknown_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )
}
