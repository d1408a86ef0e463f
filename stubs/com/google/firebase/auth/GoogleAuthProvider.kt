// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not served).
package com.google.firebase.auth

object GoogleAuthProvider {
    /** Only the ID token signs in here; an access token alone makes no user. */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}
