// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not served). It carries
// the Google ID token to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

/**
 * Holds only an ID token and names no provider, unlike Firebase's AuthCredential.
 */
class AuthCredential internal constructor(internal val idToken: String?)
