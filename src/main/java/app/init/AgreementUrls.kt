/*
 * Builds the web links for the user agreement, privacy policy and real-name service agreement,
 * choosing the base URL and path from AppConfig.osId. All three methods use the same three ids,
 * and any other id, including the empty one before AppConfig.init runs, gives an empty string.
 */
package app.init

import app.network.ApiConfig

object AgreementUrls {
    /*** 用户协议 */
    fun getUserAgreementUrl(): String {
        // Id 1002 appends a hash route to raceUrl, while 1001 and 1003 append an html page name to
        // their base URLs.
        return when (AppConfig.osId) {
            "1001" -> ApiConfig.partnerWebUrl + "service.html"
            "1002" -> ApiConfig.raceUrl + "#/useragreement"
            "1003" -> ApiConfig.webUrl + "useragreement.html"
            else -> ""
        }
    }

    /*** 隐私政策 */
    fun getPrivacyUrl(): String {
        return when (AppConfig.osId) {
            "1001" -> ApiConfig.partnerWebUrl + "hide.html"
            "1002" -> ApiConfig.raceUrl + "#/privacyPolicy"
            "1003" -> ApiConfig.webUrl + "privacyPolicy.html"
            else -> ""
        }
    }

    /*** 实名制服务协议 */
    fun getAuthenticationUrl(): String {
        return when (AppConfig.osId) {
            "1001" -> ApiConfig.partnerWebUrl + "authenticationSer.html"
            "1002" -> ApiConfig.raceUrl + "#/authenticationSer"
            "1003" -> ApiConfig.webUrl + "authenticationSer.html"
            else -> ""
        }
    }
}
