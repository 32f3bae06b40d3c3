/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (see FirebaseFirestore): set
 * writes the fields into the in-memory document, merging with what it holds when asked to.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Firestore also accepts plain objects and merges nested maps field by field. This stub
        // keeps only maps and replaces their top-level fields.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps of fields are stored: " + data);
        }
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null || !options.merge) {
                document = new HashMap<>();
                firestore.documents.put(path, document);
            }
            for (Map.Entry<?, ?> field : ((Map<?, ?>) data).entrySet()) {
                document.put(String.valueOf(field.getKey()), field.getValue());
            }
        }
        return Tasks.forResult(null);
    }
}
