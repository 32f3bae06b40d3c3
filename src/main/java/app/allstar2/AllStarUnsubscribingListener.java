/*
 * Host callback receiving the target plan type after a successful unsubscribe.
 */
package app.allstar2;

public interface AllStarUnsubscribingListener {
    void onMigrationPlanSelected(String planType);
}
