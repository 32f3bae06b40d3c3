/*
 * Receives the result of a top-apps request: either a permission problem or ranked usage shares.
 */
package ixnebex.usage;

import java.util.LinkedHashMap;

public interface AppUsageListener {
	void onPermissionIssue(IxneBexData.PermissionIssue pi);

	/**
	 * Keys are app labels or names, largest first, at most ten; the map is empty on failure.
	 */
	void onUsageResult(LinkedHashMap<String, Double> data);
}
