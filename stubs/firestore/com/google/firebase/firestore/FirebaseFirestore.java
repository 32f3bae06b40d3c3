/*
 * Stand-in for com.google.firebase.firestore (Cloud Firestore, not served): the app stores one
 * document per device in the "Devices" collection. Documents are kept in this process's memory;
 * set() merges the given fields into the document and completes at once.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
