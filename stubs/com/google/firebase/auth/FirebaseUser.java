/* Stand-in for Firebase phone sign-in (a sign-in service that is not served): only what the app calls. */
package com.google.firebase.auth;

/** The user signed in by a phone credential. */
public class FirebaseUser {
}
