/*
 * HTTP status codes the app matches to named errors.
 */
package com.lorrelix.checklist.util

enum class ErrorCode(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    CONFLICT(409),
    PREDICTION_FILED(412),
    NO_CLUSTER(418)
}
