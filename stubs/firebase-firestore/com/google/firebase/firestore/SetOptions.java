/*
 * Stand-in for com.google.firebase.firestore.SetOptions (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

public final class SetOptions {

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /**
     * Firestore also offers mergeFields; this stub has only merge.
     */
    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
