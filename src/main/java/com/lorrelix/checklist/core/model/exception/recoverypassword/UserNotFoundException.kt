package com.lorrelix.checklist.core.model.exception.recoverypassword

/**
 * A bare marker exception that holds no data beyond its type.
 */
class UserNotFoundException : Exception()
