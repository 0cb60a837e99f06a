/*
 * Checked exception whose error code is a final constant, so every instance reports the same code.
 */
package com.beltara.mdp.exception;

/**
 * SDK通用异常，错误码为通用错误 SS000000
 */
public class BaseException extends Exception {
    private final String errorCode = "SS000000";

    public String getErrorCode() {
        return errorCode;
    }
}
