package network

import okhttp3.OkHttpClient

/**
 * Secondary Api client
 */
class SecondaryApiClient(
    baseUrlProdBR: String,
    settings: OkHttpClient.Builder,
    interceptor: () -> String?
) : ApiClient(
    baseUrl = baseUrlProdBR,
    clientSettings = settings,
    requestProviderTokenAction = interceptor
)
