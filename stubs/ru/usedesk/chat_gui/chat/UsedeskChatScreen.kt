/*
 * Stand-in for ru.usedesk.chat_gui.chat.UsedeskChatScreen (the Usedesk helpdesk chat screen, not
 * served): lists the chat's messages and sends the typed one; messages stay on this machine
 * (UsedeskChatSdk.store).
 */
package ru.usedesk.chat_gui.chat

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.usedesk.chat_gui.R
import ru.usedesk.chat_sdk.UsedeskChatSdk
import ru.usedesk.chat_sdk.UsedeskChatStore
import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration
import ru.usedesk.chat_sdk.entity.UsedeskMessage
import ru.usedesk.common_gui.UsedeskResourceManager

class UsedeskChatScreen : Fragment() {

    class ChatViewModel(val store: UsedeskChatStore) : ViewModel() {
        fun send(text: String) {
            viewModelScope.launch(Dispatchers.IO) { store.send(text) }
        }
    }

    private val configuration: UsedeskChatConfiguration
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable(ARG_CONFIGURATION) as UsedeskChatConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val configuration = configuration
        val owner = activity as? IUsedeskChatViewModelStoreOwner ?: this
        val factory = viewModelFactory {
            initializer { ChatViewModel(UsedeskChatSdk.store(context.applicationContext, configuration)) }
        }
        val viewModel = ViewModelProvider(owner, factory)[with(configuration) { "$companyId/$channelId/$clientEmail" }, ChatViewModel::class.java]

        val messages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(context).apply { addView(messages) }
        val input = EditText(context).apply { setHint(R.string.usedesk_chat_hint) }
        val send = Button(context).apply {
            setText(R.string.usedesk_chat_send)
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    viewModel.send(text)
                    input.text.clear()
                }
            }
        }
        val inputRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.store.messages.collect { list ->
                messages.removeAllViews()
                list.forEach { messages.addView(messageView(it)) }
                scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow)
        }
    }

    private fun messageView(message: UsedeskMessage) = TextView(requireContext()).apply {
        val style = if (message.fromClient) R.style.Usedesk_Chat_Message_Text_Client else R.style.Usedesk_Chat_Message_Text_Agent
        TextViewCompat.setTextAppearance(this, UsedeskResourceManager.getResourceId(style))
        text = message.text
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = if (message.fromClient) Gravity.END else Gravity.START
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The chat has no inner screens, so back is left to the host. */
    fun onBackPressed(): Boolean = false

    companion object {
        private const val ARG_CONFIGURATION = "configuration"

        fun newInstance(configuration: UsedeskChatConfiguration) = UsedeskChatScreen().apply {
            arguments = Bundle().apply { putSerializable(ARG_CONFIGURATION, configuration) }
        }
    }
}
