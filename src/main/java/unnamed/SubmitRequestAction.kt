/*
 * Sends a request to the endpoint through the provider's client, with parameters built by
 * ApiProvider.buildParams, and returns what ResponseMapper.map produces.
 */
package unnamed

class SubmitRequestAction(private val service: ApiProvider, private val endpoint: String, private val params: Map<String, String>) {
    suspend operator fun invoke(): Any? {
        val clientProvider = service.clientProvider;
        val httpClient = clientProvider.get();
        val requestBuilder = this.params;
        return ResponseMapper.map(httpClient.send(endpoint, ApiProvider.buildParams(service, requestBuilder)));
    }
}
