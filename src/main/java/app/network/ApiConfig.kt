/*
 * Maps the selected environment mode to the base addresses of the web, API, legacy API, race,
 * file, image and partner hosts. Every property is a getter that reads mode on each access, so
 * changing mode affects only later reads. Anything built from an earlier read, such as a Retrofit
 * base URL, keeps the old address. The resolve functions turn relative paths returned by the
 * server into absolute URLs on the matching host, pass absolute URLs through unchanged and map
 * null to an empty string.
 */
package app.network

import app.init.AppConfig

object ApiConfig {
    /**
     * Defaults to BETA_MODE until some caller assigns another mode.
     */
    var mode: EnvironmentMode = EnvironmentMode.BETA_MODE

    val webUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-web.sports-org.example/"
            EnvironmentMode.DEV_MODE -> "https://dev-web.sports-org.example/"
            // STAGE_MODE and PROD_MODE share one address here, while oldApiUrl and raceUrl give
            // them separate hosts.
            EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://web.sports-org.example/"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-race.race-platform.example/"
        }
    val apiUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-api-web.sports-org.example/core-api/"
            EnvironmentMode.DEV_MODE -> "https://dev-api-web.sports-org.example/core-api/"
            EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://api-web.sports-org.example/core-api/"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-api-legacy.sports-org.example/"
        }

    val oldApiUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-api-legacy.sports-org.example/"
            EnvironmentMode.DEV_MODE -> "https://dev-api-legacy.sports-org.example/"
            EnvironmentMode.STAGE_MODE -> "https://release-api-legacy.sports-org.example/"
            EnvironmentMode.PROD_MODE -> "https://api-legacy.sports-org.example/"
            EnvironmentMode.HUOSHAN_MODE -> "https://test-temp-api-legacy.sports-org.example/"
        }
    val raceUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-race.race-platform.example/"
            EnvironmentMode.DEV_MODE -> "https://dev-race.race-platform.example/"
            EnvironmentMode.STAGE_MODE -> "https://release-race.race-platform.example/"
            EnvironmentMode.PROD_MODE -> "https://race.race-platform.example/"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-race.race-platform.example/"
        }

    val fileHost: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE, EnvironmentMode.DEV_MODE, EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://file.race-platform.example"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-file.sports-org.example"
        }

    /**
     * The path is appended with no separator added. For example, "/a.png" becomes fileHost plus
     * "/a.png", but "a.png" is joined directly onto the host name.
     */
    fun resolveFileUrl(url: String?): String {
        if (url != null) {
            return if (url.startsWith("http") || url.startsWith("https")) {
                url
            } else {
                fileHost + url
            }
        }
        // A null path yields "", not the bare host.
        return ""
    }

    val imageHost: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE, EnvironmentMode.DEV_MODE, EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://img.race-platform.example"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-img.sports-org.example"
        }

    /**
     * Follows the same rules as resolveFileUrl, but joins the path onto imageHost.
     */
    fun resolveImageUrl(url: String?): String {
        if (url != null) {
            return if (url.startsWith("http") || url.startsWith("https")) {
                url
            } else {
                imageHost + url
            }
        }
        return ""
    }

    /**
     * 按应用 osId 选择的接口地址
     */
    val appApiUrl: String
        get() = when (AppConfig.osId) {
            "1001" -> partnerApiUrl
            "1002" -> platformApiUrl
            "1003" -> apiUrl
            else -> ""
        }

    val platformApiUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-api-main.race-platform.example/main-api/api/"
            EnvironmentMode.DEV_MODE -> "https://dev-api-main.race-platform.example/main-api/api/"
            EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://api-main.race-platform.example/main-api/api/"
            // In HUOSHAN_MODE this is the same address as apiUrl, so every appApiUrl branch
            // resolves to one host.
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-api-legacy.sports-org.example/"
        }

    val partnerApiUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-api-partner.race-platform.example/partner-api/api/"
            EnvironmentMode.DEV_MODE -> "https://dev-api-partner.race-platform.example/partner-api/api/"
            EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://api-partner.race-platform.example/partner-api/api/"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-api-legacy.sports-org.example/"
        }


    val partnerWebUrl: String
        get() = when (mode) {
            EnvironmentMode.BETA_MODE -> "https://test-partner.race-platform.example/"
            EnvironmentMode.DEV_MODE -> "https://dev-partner.race-platform.example/"
            EnvironmentMode.STAGE_MODE, EnvironmentMode.PROD_MODE -> "https://partner.race-platform.example/"
            EnvironmentMode.HUOSHAN_MODE -> "https://cloud-test-race.race-platform.example/"
        }

    /**
     * The video host is fixed and does not follow mode.
     */
    fun resolveVideoUrl(url: String?): String {
        if (url != null) {
            return if (url.startsWith("http") || url.startsWith("https")) {
                url
            } else {
                "https://video.race-platform.example" + url
            }
        }
        return ""
    }

    /**
     * Each mode must be handled by every when expression above. Those expressions have no else
     * branch, so adding a constant breaks compilation until all of them cover it.
     */
    enum class EnvironmentMode {
        BETA_MODE,
        DEV_MODE,
        STAGE_MODE,
        PROD_MODE, HUOSHAN_MODE;
    }
}
