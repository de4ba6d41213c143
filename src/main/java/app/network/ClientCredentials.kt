package app.network

/**
 * The app's OAuth client, for the client-credentials token of [TdfAuthenticator].
 */
data class ClientCredentials(
    val clientId: String,
    val clientSecret: String,
    val scope: String?
)
