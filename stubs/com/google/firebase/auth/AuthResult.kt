// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth is not served). The app reads
// nothing from it; the signed-in user is FirebaseAuth.currentUser.
package com.google.firebase.auth

/**
 * Empty here, while Firebase's AuthResult also gives the signed-in user and the credential.
 */
class AuthResult internal constructor()
