// Stand-in for com.batch.android.BatchUserDataEditor of the Batch push SDK (not served by any
// registry): queues language and tag changes and applies them, in order, to the collections Batch
// keeps when save() is called. Collection and tag names are lowercased, as the SDK does.
package com.batch.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BatchUserDataEditor {

    private interface Change {
        void apply();
    }

    private final List<Change> changes = new ArrayList<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setLanguage(final String language) {
        changes.add(new Change() {
            @Override
            public void apply() {
                Batch.savedLanguage = language;
            }
        });
        return this;
    }

    public BatchUserDataEditor addTag(String collection, String tag) {
        final String key = collection.toLowerCase(Locale.US);
        final String value = tag.toLowerCase(Locale.US);
        changes.add(new Change() {
            @Override
            public void apply() {
                Set<String> tags = Batch.savedTagCollections.get(key);
                if (tags == null) {
                    tags = new LinkedHashSet<>();
                    Batch.savedTagCollections.put(key, tags);
                }
                tags.add(value);
            }
        });
        return this;
    }

    public BatchUserDataEditor removeTag(String collection, String tag) {
        final String key = collection.toLowerCase(Locale.US);
        final String value = tag.toLowerCase(Locale.US);
        changes.add(new Change() {
            @Override
            public void apply() {
                Set<String> tags = Batch.savedTagCollections.get(key);
                if (tags != null) {
                    tags.remove(value);
                    if (tags.isEmpty()) {
                        Batch.savedTagCollections.remove(key);
                    }
                }
            }
        });
        return this;
    }

    public BatchUserDataEditor clearTags() {
        changes.add(new Change() {
            @Override
            public void apply() {
                Batch.savedTagCollections.clear();
            }
        });
        return this;
    }

    /**
     * Applies the queued changes at once, in order, to the static fields of Batch in this package;
     * the SDK's save also sends the data on to Batch's servers, which nothing here does.
     */
    public void save() {
        synchronized (Batch.savedTagCollections) {
            for (Change change : changes) {
                change.apply();
            }
        }
        changes.clear();
    }
}
