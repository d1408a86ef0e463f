// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served). The user is
// read from the claims of a Google ID token (a JWT: header.payload.signature, base64url JSON).
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?
) {
    internal companion object {
        /** uid is the token's "sub" claim; name, email and picture are optional. */
        fun fromIdToken(idToken: String?): FirebaseUser {
            val parts = idToken?.split('.')
            require(parts != null && parts.size == 3) { "Malformed ID token" }
            val payload = try {
                JSONObject(
                    String(
                        Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
                        Charsets.UTF_8
                    )
                )
            } catch (e: Exception) {
                throw IllegalArgumentException("Malformed ID token", e)
            }
            // uid is the Google account's own subject here, whereas Firebase gives each user a uid
            // of its own, so data kept under these uids will not match real Firebase accounts.
            val sub = payload.optString("sub")
            require(sub.isNotEmpty()) { "ID token has no subject" }
            return FirebaseUser(
                uid = sub,
                displayName = payload.optStringOrNull("name"),
                email = payload.optStringOrNull("email"),
                photoUrl = payload.optStringOrNull("picture")?.let { Uri.parse(it) }
            )
        }

        private fun JSONObject.optStringOrNull(name: String): String? =
            if (isNull(name)) null else optString(name)
    }
}
