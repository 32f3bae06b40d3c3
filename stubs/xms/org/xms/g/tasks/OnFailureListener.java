/* Stand-in for org.xms.g.tasks.OnFailureListener (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
