/*
 * Supplies the fixed addresses of the user agreement and privacy policy pages for the login
 * screens.
 */
package com.tt.xthy.page.login

/**
 * 隐私政策、用户服务协议的页面地址。
 */
object LegalUrls {

    fun privacyPolicy(): String =
        "https://pc.legal-pages.example/index.php/index/index/private"

    fun userAgreement(): String =
        "https://pc.legal-pages.example/index.php/index/index/useragreement"
}
