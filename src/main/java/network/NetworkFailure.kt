package network

import okhttp3.OkHttpClient

/**
 * Same setup as ApiClient; only the type differs.
 */
class NetworkFailure(
    baseUrl: String,
    clientSettings: OkHttpClient.Builder,
    requestProviderTokenAction: () -> String?
) : ApiClient(
    baseUrl = baseUrl,
    clientSettings = clientSettings,
    requestProviderTokenAction = requestProviderTokenAction
)
