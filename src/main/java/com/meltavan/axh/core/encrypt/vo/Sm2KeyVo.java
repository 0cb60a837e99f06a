package com.meltavan.axh.core.encrypt.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * sm2密钥对
 *
 */
@Data
public class Sm2KeyVo implements Serializable {
    /**
     * 公钥
     */
    private String publicKey;
    /**
     * 私钥
     */
    private String privateKey;
}
