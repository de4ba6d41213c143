package image.loader

import coil.intercept.Interceptor
import coil.request.ImageRequest

/**
 * The result is whatever proceed yields.
 */
internal suspend fun Interceptor.Chain.executeChainSuspend(request: ImageRequest): Any? {
  return proceed(request)
}
