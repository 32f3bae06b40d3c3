/* Stand-in for org.xms.g.tasks.OnSuccessListener (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
