/*
 * Request settings held in vals, defaulting to GET, form-urlencoded content, cacheable, and null
 * headers and params.
 */
package bytedance.speech.main

class HttpRequest(
    val url: String,
    val method: HttpMethod = HttpMethod.GET,
    val headers: Map<String, String>? = null,
    val params: Map<String, Any?>? = null,
    val contentType: String = "application/x-www-form-urlencoded",
    val cacheable: Boolean = true
)
