package com.beltara.mdp.request;

/**
 * NFC校验请求
 */
public class NfcCheckRequest {
}
