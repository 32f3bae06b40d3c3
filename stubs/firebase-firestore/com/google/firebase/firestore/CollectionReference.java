/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Firestore rejects a null path or one that does not name a document, but this stub joins any
     * string unchecked.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
