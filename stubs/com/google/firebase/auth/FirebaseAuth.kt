// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served). It signs in
// from a Google ID token and keeps the signed-in user in memory for the life of the process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    val uid: String?
        get() = currentUser?.uid

    /**
     * Reads the user from the credential's ID token. A null or malformed token fails the task and
     * leaves the current user as it was.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        // The token's signature and expiry are not checked, and the task comes back already
        // complete, while Firebase verifies the token on its servers and completes the task later.
        val user = try {
            FirebaseUser.fromIdToken(credential.idToken)
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        currentUser = user
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
