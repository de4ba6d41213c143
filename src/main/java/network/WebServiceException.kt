package network

import java.io.IOException

/**
 * A backend answer with an HTTP error status. [code] is that status (the remote data sources
 * report it as 1000 + code).
 */
class WebServiceException(val code: Int, message: String? = null) : IOException(message ?: "HTTP $code")
