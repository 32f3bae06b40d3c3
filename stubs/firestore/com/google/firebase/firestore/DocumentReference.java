/*
 * Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        synchronized (firestore) {
            Map<String, Map<String, Object>> documents = firestore.collections.computeIfAbsent(collection, c -> new HashMap<>());
            Map<String, Object> document = options.merge ? documents.computeIfAbsent(id, d -> new HashMap<>()) : new HashMap<>();
            document.putAll(data);
            documents.put(id, document);
        }
        return Tasks.forResult(null);
    }
}
