package network

import okhttp3.OkHttpClient

/**
 * Tertiary Api client
 */
class TertiaryApiClient(
    baseUrlProdBR: String,
    settings: OkHttpClient.Builder,
    interceptor: () -> String?
) : ApiClient(
    baseUrl = baseUrlProdBR,
    clientSettings = settings,
    requestProviderTokenAction = interceptor
)
