/*
 * Implements the delegation contract over a local task database, a delegation repository and an
 * org-structure repository. getUsers fetches the allowed user ids, keeps the matching local
 * contacts and attaches their business direction names. delegateTaskToUser may sync comments
 * first, then sends the delegation and maps the HTTP reply to a result, refreshing the stored task
 * on success. An UnknownHostException becomes NO_INTERNET; any other caught exception or
 * unrecognized reply becomes UNEXPECTED.
 */
package com.lorrelix.checklist.ui.tasks.delegation.contract

import com.lorrelix.checklist.core.model.BusinessDirection
import com.lorrelix.checklist.core.model.BusinessDirectionInfo
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.ui.tasks.delegation.repository.DelegationRepository
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.UnknownHostException

class TaskDelegationContractImpl(
    private val taskDb: TaskDbHolder,
    private val delegationRepository: DelegationRepository,
    private val orgstructRepository: OrgstructRepo
) : TaskDelegationContract {

    /**
     * Expected values of the X-Error-Text header on a 400 reply; matching is exact string
     * equality, so any change in wording falls through to UNEXPECTED.
     */
    companion object {
        private const val DELEGATE_ID_EMPTY = "Delegate id can't be empty"
        private const val RESPONSE_CLOSED =
            "Response can be delegate only in IN_PROGRESS or OPEN status"
        private const val USER_DEACTIVATED = "Response can't be delegate to inactive user"
        private const val TASK_CANT_BE_DELEGATED = "Task can't be delegated"
        /**
         * Task role for which comments are synced before delegating.
         */
        private const val EXECUTOR = "EXECUTOR"
    }

    override suspend fun getBusinessDirections(availableIds: List<Long>): List<BusinessDirection> {
        return orgstructRepository.getBusinessDirections(availableIds)
    }

    override suspend fun getUsers(): ResultUsers {
        val response = runCatching {
            delegationRepository.getUsersToDelegate()
        }
        // Directions load even when the user request failed, and an exception here is not caught,
        // so it reaches the caller.
        val directions = orgstructRepository.getBusinessDirections()
        val users = response.getOrNull() ?: return ResultUsers.Failure(
            if (response.exceptionOrNull() is UnknownHostException) {
                UsersRequestErrorType.NO_INTERNET
            } else {
                UsersRequestErrorType.UNEXPECTED
            }
        )

        // Keeps only local contacts whose id the server listed, in local order: server ids 3 and 7
        // against contacts 3, 5 and 7 yield 3 and 7. A contact with no matching direction gets a
        // null businessDirection.
        val dbUsers = delegationRepository.getContacts()
            .filter { users.users.contains(it.contact.id) }
            .map { user ->
                val userDirection = directions.firstOrNull {
                    user.contact.businessDirId == it.id
                }
                user.copy(
                    businessDirection = userDirection?.let {
                        BusinessDirectionInfo(
                            name = it.name,
                            true
                        )
                    }
                )
            }


        return ResultUsers.Success(users = dbUsers)
    }

    override suspend fun delegateTaskToUser(
        taskId: Long,
        responseId: Long,
        userId: List<Long>,
        becomeObserver: Boolean
    ): ResultDelegation {
        // The trailing let is a plain call, so delegateTask runs whether or not the task exists
        // locally; a missing task only skips the comment sync.
        val response = runCatching {
            taskDb.manualWithExecutableTaskDao
                .getTask(taskId)?.let {
                    // Comments are synced first only when the current user executes the task
                    if (it.role != EXECUTOR) return@let
                    delegationRepository.syncComment(responseId)
                }
                .let {
                    delegationRepository.delegateTask(responseId, userId, becomeObserver)
                }
        }.getOrElse { throwable ->
            return if (throwable is UnknownHostException) {
                // Only an unresolved host counts as no connection; every other exception becomes
                // UNEXPECTED.
                ResultDelegation.Failure(DelegationErrorType.NO_INTERNET)
            } else {
                ResultDelegation.Failure(DelegationErrorType.UNEXPECTED)
            }
        } ?: return ResultDelegation.Failure(DelegationErrorType.UNEXPECTED)

        return handleDelegationResponse(response, taskId)
    }

    private suspend fun handleDelegationResponse(
        response: Response<*>,
        taskId: Long
    ): ResultDelegation {
        // Only HTTP 200 counts as success; a 400 is decoded from its header, and any other code,
        // including other 2xx codes, is UNEXPECTED.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                // This runs outside any catch, so if the refresh throws, the exception propagates
                // instead of Success being returned.
                delegationRepository.updateTaskInDb(taskId)
                ResultDelegation.Success
            }

            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // A 400 without this header, or with unknown text, maps to UNEXPECTED.
                response.headers()["X-Error-Text"]?.let {
                    when (it) {
                        TASK_CANT_BE_DELEGATED -> {
                            ResultDelegation.Failure(DelegationErrorType.TASK_CANT_BE_DELEGATED)
                        }

                        DELEGATE_ID_EMPTY -> {
                            ResultDelegation.Failure(DelegationErrorType.DELEGATE_ID_EMPTY)
                        }

                        USER_DEACTIVATED -> {
                            ResultDelegation.Failure(DelegationErrorType.USER_DEACTIVATED)
                        }

                        RESPONSE_CLOSED -> {
                            ResultDelegation.Failure(DelegationErrorType.RESPONSE_CLOSED)
                        }

                        else -> {
                            ResultDelegation.Failure(DelegationErrorType.UNEXPECTED)
                        }
                    }
                } ?: ResultDelegation.Failure(DelegationErrorType.UNEXPECTED)
            }

            else -> {
                ResultDelegation.Failure(DelegationErrorType.UNEXPECTED)
            }
        }
    }
}
