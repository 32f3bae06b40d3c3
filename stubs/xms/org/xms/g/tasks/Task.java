/*
 * Stand-in for org.xms.g.tasks.Task (HMS ToolKit's XMS adapter, not published): it hands on to the
 * served com.google.android.gms.tasks.Task, whose listeners run on the main thread once it ends.
 */
package org.xms.g.tasks;

public class Task<T> {

    private final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener::onSuccess);
        return this;
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        task.addOnFailureListener(listener::onFailure);
        return this;
    }
}
