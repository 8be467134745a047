/*
 * Wraps AccountDao so callers can read the current account, its shop and its roles, either once
 * through suspend calls or continuously through LiveData. It also sets the stored authorization
 * flag. Role checks compare the given string with each role's role field.
 */
package com.lorrelix.checklist.core.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.model.AccountWithRoles

class AccountRepo(private val accountDao: AccountDao) {
  suspend fun getCurrentAccount() = accountDao.getCurrentAccount()

  val account
    get() = accountDao.observeAccount()

  suspend fun getShop() = accountDao.getShop()

  /**
   * Emissions equal to the previous value are dropped, so observers react only to real changes.
   */
  fun getAccountWithRolesLiveData(): LiveData<AccountWithRoles> = accountDao.observeAccountWithRolesLiveData().distinctUntilChanged()

  suspend fun setUserAuthorized() {
    accountDao.updateAuthStatus(true)
  }

  suspend fun setUserNotAuthorized() {
    accountDao.updateAuthStatus(false)
  }

  /**
   * Gives false when there is no account, no role list or no match; with roles A and X, role "X"
   * gives true.
   */
  suspend fun isRoleExist(role: String) = accountDao.getAccountWithRoles()?.roles?.find { it.role == role } != null

  /**
   * Without distinctUntilChanged, every source emission re-emits, even when the Boolean is
   * unchanged.
   */
  fun isRoleExistLiveData(role: String) = accountDao.observeAccountWithRolesLiveData().map { accountWithRoles: AccountWithRoles? ->
    accountWithRoles?.roles?.find { it.role == role } != null
  }
}
