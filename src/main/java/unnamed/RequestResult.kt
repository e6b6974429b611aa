package unnamed

/**
 * Result of a call to the ad service: SuccessResult or Failure, both in this package.
 */
sealed class RequestResult {

}
