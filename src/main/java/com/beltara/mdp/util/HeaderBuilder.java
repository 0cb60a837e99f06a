package com.beltara.mdp.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers for the open API: a JSON body, plus the stored token (already "Bearer "-prefixed)
 * as Authorization when one is given.
 */
public class HeaderBuilder {

    public static Map<String, String> build() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        return headers;
    }

    public static Map<String, String> build(String token) {
        Map<String, String> headers = build();
        if (token != null) {
            headers.put("Authorization", token);
        }
        return headers;
    }
}
