/*
 * Shared string constants: seven eight-character status codes and seven Chinese user-facing
 * messages for an NFC tag that does not match its shipment, missing location or storage
 * permission, a general retry prompt, expired authentication, an oversized file and a shipment
 * that does not exist.
 */
package com.beltara.mdp.constant;

public class StatusCodes {


    public static final String CODE_OB010502 = "OB010502";
    public static final String CODE_OP000001 = "OP000001";
    public static final String CODE_OP000002 = "OP000002";
    public static final String CODE_SS000000 = "SS000000";
    public static final String CODE_SS000001 = "SS000001";
    public static final String CODE_SS000002 = "SS000002";
    public static final String CODE_OB010503 = "OB010503";


    public static final String MESSAGE_NFC_NOT_MATCH = "NFC与运单不匹配";
    public static final String MESSAGE_NO_LOCATION_PERMISSION = "没有定位权限";
    public static final String MESSAGE_NO_STORAGE_PERMISSION = "没有存储权限";
    public static final String MESSAGE_GENERAL_ERROR = "出了点小问题啦，请稍后重试~";
    public static final String MESSAGE_AUTH_EXPIRED = "身份验证已过期";
    public static final String MESSAGE_FILE_TOO_LARGE = "文件过大";
    public static final String MESSAGE_SHIPMENT_NOT_FOUND = "运单不存在";


}
