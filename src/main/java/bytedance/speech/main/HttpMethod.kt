/*
 * The two HTTP verbs a request can use; HttpRequest defaults to GET.
 */
package bytedance.speech.main

enum class HttpMethod {
    GET,
    POST
}
