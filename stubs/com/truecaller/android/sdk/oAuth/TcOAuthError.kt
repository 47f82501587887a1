// Stands in for the Truecaller SDK's OAuth error (com.truecaller:truecaller-sdk, not served): what the SDK reports
// when the user's verification fails.
package com.truecaller.android.sdk.oAuth

class TcOAuthError(val errorCode: Int, val errorMessage: String)
