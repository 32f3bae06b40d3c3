/*
 * Stand-in for Cloud Firestore's SetOptions (see FirebaseFirestore): merge() keeps a document's
 * other fields when it is set.
 */
package com.google.firebase.firestore;

public final class SetOptions {

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
