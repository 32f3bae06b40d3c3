/*
 * Forwards UriOverrideWrapper callbacks to the activity reached through outer.this$0. Every
 * callback first broadcasts its event through the object that QueueActivityBase.access$000
 * returns. Passing the queue, closing and restarting the session then also call access$200 with
 * the value of access$100, while a queue URL change only broadcasts.
 */
package com.wellaren.androidsdk;

class QueueActivityUriOverride extends UriOverrideWrapper {
    final QueueActivityBase$1 outer;

    QueueActivityUriOverride(QueueActivityBase$1 outerInstance) {
        super();
        outer = outerInstance;
    }

    @Override
    protected void onQueueUrlChange(String s) {
        QueueActivityBase.access$000(outer.this$0).broadcastChangedQueueUrl(s);
    }

    @Override
    protected void onPassed(String s) {
        QueueActivityBase.access$000(outer.this$0).broadcastQueuePassed(s);
        // The broadcast runs before access$200, so listeners hear of the pass first.
        QueueActivityBase.access$200(outer.this$0, QueueActivityBase.access$100(outer.this$0));
    }

    @Override
    protected void onCloseClicked() {
        QueueActivityBase.access$000(outer.this$0).broadcastWebViewClosed();
        QueueActivityBase.access$200(outer.this$0, QueueActivityBase.access$100(outer.this$0));
    }

    @Override
    protected void onSessionRestart() {
        QueueActivityBase.access$000(outer.this$0).broadcastOnSessionRestart();
        QueueActivityBase.access$200(outer.this$0, QueueActivityBase.access$100(outer.this$0));
    }
}
