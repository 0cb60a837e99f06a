package com.tt.xthy.mdp

/**
 * A failure reported by the location SDK: its error code, and a message led by the label of the
 * operation that failed, e.g. "运单签收: 身份验证已过期".
 */
class MDPError(val code: String?, message: String?, label: String) :
    Exception(if (message.isNullOrEmpty()) label else "$label: $message")
