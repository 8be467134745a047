/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the host activity that opens the support chat from the knowledge base.
 */
package ru.usedesk.knowledgebase_gui.screen

interface IUsedeskOnSupportClickListener {
    fun onSupportClick()
}
