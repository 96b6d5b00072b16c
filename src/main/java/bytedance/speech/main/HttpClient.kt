/*
 * A single-method contract that turns an HttpRequest into an HttpResponse returned directly.
 */
package bytedance.speech.main

interface HttpClient {
    fun execute(request: HttpRequest): HttpResponse
}
