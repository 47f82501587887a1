/*
 * An auth result for a failed flow, holding the Truecaller OAuth error.
 */
package unnamed

import com.truecaller.android.sdk.oAuth.TcOAuthError

data class OnFailure(val exception: TcOAuthError) : AuthResult
