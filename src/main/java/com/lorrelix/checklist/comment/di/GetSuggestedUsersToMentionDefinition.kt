/*
 * Creates the GetSuggestedUsersToMentionInteractor for Koin from the chat user repository and the
 * account DAO found in the resolving scope.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.buildingmessage.text.GetSuggestedUsersToMentionInteractor
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.ChatUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSuggestedUsersToMentionDefinition : Function2<Scope, ParametersHolder, GetSuggestedUsersToMentionInteractor> {
    /**
     * Injection parameters are ignored; both dependencies come from the scope, passed in
     * constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSuggestedUsersToMentionInteractor {
        return GetSuggestedUsersToMentionInteractor(
            scope.get<ChatUserRepository>(),
            scope.get<AccountDao>()
        )
    }
}
