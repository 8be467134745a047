/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): the host activity that opens the support chat from the knowledge base.
 */
package ru.eltebex.knowledgebase_gui.screen

interface IEltebexOnSupportClickListener {
    fun onSupportClick()
}
