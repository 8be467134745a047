/*
 * Stand-in for ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseScreen (the Usedesk helpdesk
 * knowledge-base screen, not served): shows the knowledge base on this machine
 * (UsedeskKnowledgeBaseSdk) with the in-tree ComposeRoot.
 */
package ru.usedesk.knowledgebase_gui.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.usedesk.knowledgebase_gui.screen.compose.ComposeRoot
import ru.usedesk.knowledgebase_sdk.entity.UsedeskKnowledgeBaseConfiguration

class UsedeskKnowledgeBaseScreen : Fragment() {

    private val viewModel: RootViewModel by lazy {
        @Suppress("DEPRECATION")
        val configuration = requireArguments().getSerializable(ARG_CONFIGURATION) as UsedeskKnowledgeBaseConfiguration
        val context = requireContext().applicationContext
        ViewModelProvider(this, viewModelFactory { initializer { RootViewModel(context, configuration) } })[RootViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val host = activity as? IUsedeskOnSupportClickListener
            setContent {
                ComposeRoot(
                    theme = UsedeskKnowledgeBaseTheme.provider(),
                    isSupportButtonVisible = host != null,
                    viewModel = viewModel,
                    // Through the activity, so that its back handling asks this screen first
                    onBackPressed = { @Suppress("DEPRECATION") requireActivity().onBackPressed() },
                    onGoSupport = { host?.onSupportClick() },
                    onWebUrl = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                )
            }
        }

    fun onBackPressed(): Boolean = viewModel.onBackPressed()

    companion object {
        private const val ARG_CONFIGURATION = "configuration"

        fun newInstance(configuration: UsedeskKnowledgeBaseConfiguration) = UsedeskKnowledgeBaseScreen().apply {
            arguments = Bundle().apply { putSerializable(ARG_CONFIGURATION, configuration) }
        }
    }
}
