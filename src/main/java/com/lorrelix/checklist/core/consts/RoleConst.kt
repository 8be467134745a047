package com.lorrelix.checklist.core.consts

/**
 * Each value equals its constant name, prefix included.
 */
const val ROLE_SUPERVISOR = "ROLE_SUPERVISOR"
const val ROLE_SHOPDIR = "ROLE_SHOPDIR"
const val ROLE_DIRECTOR = "ROLE_DIRECTOR"
const val ROLE_ADMIN = "ROLE_ADMIN"
