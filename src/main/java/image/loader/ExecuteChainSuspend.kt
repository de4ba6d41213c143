package image.loader

import intercept.ImageChain
import request.ImageRequest

/**
 * The result is whatever proceedSuspend yields, which may be null.
 */
internal suspend fun ImageChain.executeChainSuspend(request: ImageRequest): Any? {
  return proceedSuspend(request)
}
