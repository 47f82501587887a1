package story.tv.drama.reels.core.domain.model

class NoInternetException(message: String) : Exception(message)

class NoDataException(message: String = "No data") : Exception(message)

class TrueCallerUnexpectedException(message: String = "Truecaller verification failed") : Exception(message)

/** A failure the backend reported, by HTTP status or by the envelope's own code. */
open class ApiException(val code: Int, message: String) : Exception(message)

class UnauthorizedException(message: String) : ApiException(401, message)

class AccountSuspendedException(message: String) : ApiException(403, message)

/** The plan cannot be bought while a mandate is active or being set up. */
class PaymentMandateActiveOrInitException(message: String) : ApiException(409, message)

class ServerException(code: Int, message: String) : ApiException(code, message)
