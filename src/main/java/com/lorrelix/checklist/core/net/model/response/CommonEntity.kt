package com.lorrelix.checklist.core.net.model.response

/**
 * A server answer that wraps its payload.
 */
class CommonEntity<T>
