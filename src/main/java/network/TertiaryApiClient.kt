package network

import okhttp3.OkHttpClient

/**
 * Tertiary Api client
 */
class TertiaryApiClient(
    baseUrl: String,
    clientSettings: OkHttpClient.Builder,
    requestProviderTokenAction: () -> Unit
) : ApiClient(
    baseUrl = baseUrl,
    clientSettings = clientSettings,
    requestProviderTokenAction = requestProviderTokenAction
)
