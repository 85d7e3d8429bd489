package network

import okhttp3.OkHttpClient

/**
 * Secondary Api client
 */
class SecondaryApiClient(
    baseUrl: String,
    clientSettings: OkHttpClient.Builder,
    requestProviderTokenAction: () -> Unit
) : ApiClient(
    baseUrl = baseUrl,
    clientSettings = clientSettings,
    requestProviderTokenAction = requestProviderTokenAction
)
