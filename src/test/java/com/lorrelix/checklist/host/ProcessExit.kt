package com.lorrelix.checklist.host

import java.security.Permission

/** The app ending its process (Runtime.exit), stopped by [exitStatusOf] with the status it asked for. */
class ProcessExit(val status: Int) : SecurityException("process exit $status")

/**
 * The device's part when the app ends its own process: Android ends it and starts the app again;
 * here the exit is stopped on its way (the test's JVM goes on) and its status returned, or null
 * when [block] ran without one.
 */
@Suppress("DEPRECATION")
fun exitStatusOf(block: () -> Unit): Int? {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw ProcessExit(status)
    })
    try {
        block()
    } catch (exit: ProcessExit) {
        return exit.status
    } finally {
        System.setSecurityManager(previous)
    }
    return null
}
