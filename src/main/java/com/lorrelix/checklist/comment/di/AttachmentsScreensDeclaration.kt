/*
 * Registers, in a Koin module, the view models for an attachments grid overview and an attachment
 * details screen, together with the interactors they depend on. Each view model gets its ids as
 * runtime parameters and resolves its interactor with get(). Interactors are factories, so every
 * injection builds a fresh instance.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.ui.attachmentsdetails.AttachmentsDetailsInteractors
import com.lorrelix.checklist.comment.ui.attachmentsdetails.AttachmentsDetailsViewModel
import com.lorrelix.checklist.comment.ui.attachmentsoverview.AttachmentsGridOverviewInteractors
import com.lorrelix.checklist.comment.ui.attachmentsoverview.AttachmentsGridOverviewViewModel
import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The getter returns a new lambda on each access, to be applied inside a module block; view model
 * parameters are destructured by position, so callers pass messageId first and, for details,
 * attachmentId second.
 */
val attachmentsScreensDeclaration : Module.() -> Unit
    get() = {
        viewModel { (messageId:Long) -> AttachmentsGridOverviewViewModel(messageId, get()) }
        factory { AttachmentsGridOverviewInteractors(get()) }
        factory { GetMessageAttachmentsByIdInteractor(get()) }

        viewModel { (messageId:Long,attachmentId:String) -> AttachmentsDetailsViewModel(messageId, attachmentId, get()) }
        factory { AttachmentsDetailsInteractors(get()) }
    }
