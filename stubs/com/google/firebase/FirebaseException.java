/* Stand-in for Firebase phone sign-in (a sign-in service that is not served): only what the app calls. */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
