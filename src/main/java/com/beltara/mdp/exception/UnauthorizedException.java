package com.beltara.mdp.exception;

/**
 * 身份验证失败（无token、token刷新失败或服务端返回401）
 */
public class UnauthorizedException extends Exception {
}
