/*
 * Holds a user record parsed by Gson and turns it into the app's Account model. The JSON key
 * createdAt fills createdAtTimestamp. toAccount copies the matching fields one to one and adds the
 * authorization flag passed in. roles, permissions and businessDir are not carried into Account.
 */
package com.lorrelix.checklist.core.net.model

import com.google.gson.annotations.SerializedName
import com.lorrelix.checklist.core.model.Account

class User(

    val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val login: String? = null,
    val password: String? = null,
    val roles: List<String> = emptyList(),
    val permissions: List<String> = emptyList(),
    val position: String? = null,
    val businessDir: BusinessDir? = null,
    val businessDirId: Int? = null,
    val email: String? = null,
    val level: UserLevel? = null,
    val authType: Int? = null,
    val voximplantLogin: String? = null,
    @SerializedName("createdAt")
    val createdAtTimestamp: Long? = null,
    val lang: String? = null,
)

/**
 * login, businessDirId and level must be non-null here, or the !! throws a NullPointerException.
 */
fun User.toAccount(isUserAuthorized: Boolean): Account {
    return Account(
        id = this.id,
        firstName = this.firstName,
        lastName = this.lastName,
        login = this.login!!,
        password = this.password,
        position = this.position,
        businessDirId = this.businessDirId!!,
        email = this.email,
        level = this.level!!,
        authType = this.authType,
        voximplantLogin = this.voximplantLogin,
        isUserAuthorized = isUserAuthorized,
        createdAtTimestamp = this.createdAtTimestamp,
        lang = this.lang
    )
}
