package network

import okhttp3.OkHttpClient

/**
 * Primary Api client: the messenger (dialogue) host
 */
class PrimaryApiClient(
    baseUrlProdBR: String,
    settings: OkHttpClient.Builder,
    interceptor: () -> String?
) : ApiClient(
    baseUrl = baseUrlProdBR,
    clientSettings = settings,
    requestProviderTokenAction = interceptor
)
