// Stand-in for com.batch.android.BatchTagCollectionsFetchListener of the Batch push SDK (not
// served by any registry): the callback of Batch.User.fetchTagCollections.
package com.batch.android;

import java.util.Map;
import java.util.Set;

public interface BatchTagCollectionsFetchListener {
    void onSuccess(Map<String, Set<String>> tagCollections);

    void onError();
}
