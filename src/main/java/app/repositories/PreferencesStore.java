/*
 * Implements TimeCache by storing refresh timestamps and a few flags in a PreferenceStore. Each
 * cached dataset has its own key, and stage rankings and jersey wearers use a key with a number
 * appended. Favourite rider ids live in two places: a JSON list under KEY_FAVOURITE_RIDERS_IDS,
 * and a MutableStateFlow that is built lazily from that stored list on first access. setEnabled
 * saves the new list to preferences and then pushes it into the flow, so idsFlow collectors see
 * what was saved. Most timestamp setters store the current time when given null.
 */
package app.repositories;

import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import app.repository.TimeCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class PreferencesStore implements TimeCache {
    public static final Companion Companion = new Companion(null);
    public final PreferenceStore preferences;

    /**
     * Holds the MutableStateFlow of favourite ids. FavouriteRidersLoader builds it the first time
     * getFavouriteRidersState runs, so constructing the store reads no preferences.
     */
    public final Lazy favouriteRidersFlow;

    /**
     * Forces the lazy value. Lazy caches its result, so every call returns the same flow instance.
     */
    public final MutableStateFlow<List<Integer>> getFavouriteRidersState() {
        return (MutableStateFlow) this.favouriteRidersFlow.getValue();
    }

    @Override
    public Long getCachedTime() {
        return this.preferences.getLong("KEY_LAST_HOME_REFRESH");
    }

    @Override
    public Long getLastGlobalInformationUpdate() {
        return this.preferences.getLong("KEY_LAST_GLOBAL_INFORMATION_REFRESH");
    }

    /**
     * A null value stores the current time. Read back by getLastGlobalInformationUpdate.
     */
    @Override
    public void setLastGlobalInformationUpdate(Long value) {
        this.preferences.putLong("KEY_LAST_GLOBAL_INFORMATION_REFRESH", value == null ? System.currentTimeMillis() : value.longValue());
    }

    @Override
    public void setLastUpdate(Long value) {
        // Writes the season rankings key, which getExpiry reads. getLastUpdate reads the teams and
        // rider key, which setStart writes.
        PreferenceStore preferenceStore = this.preferences;
        if (value == null) {
            value = System.currentTimeMillis();
        }
        preferenceStore.putLong("KEY_LAST_SEASON_RANKINGS_REFRESH", value.longValue());
    }

    @Override
    public Long getLastUpdate() {
        return this.preferences.getLong("KEY_LAST_TEAMS_AND_RIDER_REFRESH");
    }


    @Override
    public Long getExpiry() {
        return this.preferences.getLong("KEY_LAST_SEASON_RANKINGS_REFRESH");
    }

    @Override
    public Long getOffset(int offset) {
        // The number is appended to the key. For example, offset 3 reads
        // KEY_LAST_JERSEY_WEARERS_REFRESH_3, the same key that setTimeout(3, ...) writes.
        return this.preferences.getLong("KEY_LAST_JERSEY_WEARERS_REFRESH_" + offset);
    }

    @Override
    public void setStart(Long start) {
        PreferenceStore preferenceStore = this.preferences;
        if (start == null) {
            start = System.currentTimeMillis();
        }
        preferenceStore.putLong("KEY_LAST_TEAMS_AND_RIDER_REFRESH", start.longValue());
    }

    /**
     * Writes the home key, which getCachedTime reads. Unlike the other setters, it
     * does not replace null with the current time.
     */
    @Override
    public void setEnd(Long end) {
        this.preferences.putLong("KEY_LAST_HOME_REFRESH", end);
    }

    @Override
    public void setDuration(int duration, long year) {
        // Writes the same per-stage key as setStageRankingsRefresh, so either method sets the
        // stage rankings timestamp for a given number.
        this.preferences.putLong("KEY_LAST_STAGE_RANKINGS_REFRESH_" + duration, year);
    }

    @Override
    public void setTimeout(int offset, long year) {
        this.preferences.putLong("KEY_LAST_JERSEY_WEARERS_REFRESH_" + offset, year);
    }

    @Override
    public void setIds(List<Integer> stages) {
        c3.b_2.g(this, "this");
        c3.b_2.g(stages, "stages");
        // Resets the stage rankings and jersey wearers keys of each listed stage to 0. An empty
        // list resets none of them, only the global keys below.
        for (int stage : stages) {
            setStageRankingsRefresh(stage, 0L);
            setDuration(stage, 0L);
            setTimeout(stage, 0L);
        }
        // Passes 0L rather than null, because these setters store the current time for null.
        setLastUpdate(0L);
        setStart(0L);
        setLastHomeRefresh(0L);
    }

    @Override
    public void setCount(Integer versionCode) {
        PreferenceStore preferenceStore = this.preferences;
        // A null version code is stored as 0.
        int n = versionCode == null ? 0 : versionCode;
        Objects.requireNonNull(preferenceStore);
        c3.b_2.g("KEY_INSTALLED_VERSION_CODE", "key");
        // Writes directly through a SharedPreferences editor instead of putLong, storing the int
        // as a JSON string.
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        c3.b_2.f(editor, "editor");
        Json jsonConverter = preferenceStore.json;
        editor.putString("KEY_INSTALLED_VERSION_CODE", jsonConverter.encodeToString(SerializersKt.serializer(jsonConverter.getSerializersModule(), Reflection.typeOf(int.class)), Integer.valueOf(n)));
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    @Override
    public void setFlag(String s, boolean value) {
        PreferenceStore preferenceStore = this.preferences;
        Objects.requireNonNull(preferenceStore);
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        c3.b_2.f(editor, "editor");
        // Stores a boolean under the caller's key. hasKey reads such a boolean back and gives
        // false when it is absent.
        editor.putBoolean(s, value);
        editor.apply();
    }

    @Override
    public String getKey() {
        PreferenceStore preferenceStore = this.preferences;
        Objects.requireNonNull(preferenceStore);
        c3.b_2.g("KEY_CARAVAN_ENABLE", "key");
        // Returns null if KEY_CARAVAN_ENABLE has never been written.
        return preferenceStore.getPreferences().getString("KEY_CARAVAN_ENABLE", null);
    }

    @Override
    public void removeKey(String s) {
        PreferenceStore preferenceStore = this.preferences;
        // Despite the name, this does not delete the key. It stores the given string under
        // KEY_CARAVAN_ENABLE, and an empty string for null, so getKey then returns that value.
        if (s == null) {
            s = "";
        }
        Objects.requireNonNull(preferenceStore);
        c3.b_2.g("KEY_CARAVAN_ENABLE", "key");
        c3.b_2.g(s, "value");
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        c3.b_2.f(editor, "editor");
        editor.putString("KEY_CARAVAN_ENABLE", s);
        editor.apply();
    }

    @Override
    public boolean hasKey(String key) {
        PreferenceStore preferenceStore = this.preferences;
        Objects.requireNonNull(preferenceStore);
        return preferenceStore.getPreferences().getBoolean(key, false);
    }

    public void setStageRankingsRefresh(int stageRankingsRefresh, long timestamp) {
        // For example, stage 5 writes KEY_LAST_STAGE_RANKINGS_REFRESH_5.
        this.preferences.putLong("KEY_LAST_STAGE_RANKINGS_REFRESH_" + stageRankingsRefresh, timestamp);
    }

    public void setLastHomeRefresh(Long lastHomeRefresh) {
        // Writes the same key as setEnd, but stores the current time for null.
        PreferenceStore preferenceStore = this.preferences;
        if (lastHomeRefresh == null) {
            lastHomeRefresh = System.currentTimeMillis();
        }
        preferenceStore.putLong("KEY_LAST_HOME_REFRESH", lastHomeRefresh.longValue());
    }

    @Override
    public void setEnabled(int id, boolean save) {
        List newList;
        List mutableList;
        // There are three cases. If the id is present and save is true, the list is kept
        // unchanged, so no duplicate is added. If save is true otherwise, the id is appended. If
        // save is false, the first match is dropped. For example, with [4, 7, 4], setEnabled(4,
        // false) gives [7, 4] and setEnabled(9, true) gives [4, 7, 4, 9]. An absent id with save
        // false copies the list unchanged.
        boolean used = ((List) getFavouriteRidersState().getValue()).contains(id);
        if (used && save) {
            newList = (List) this.getFavouriteRidersState().getValue();
        } else {
            if (save) {
                mutableList = CollectionsKt.plus((Collection) this.getFavouriteRidersState().getValue(), id);
            } else {
                // Removes only the first occurrence of the id
                Iterable current = (Iterable) getFavouriteRidersState().getValue();
                c3.b_2.g(current, "$this$minus");
                // Presizes the copy to the current list's size, or to 10 when the Iterable is not
                // a Collection.
                ArrayList remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                boolean removed = false;
                Iterator iterator = current.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!removed && c3.b_2.a(element, (Object) id)) {
                        removed = true;
                        continue;
                    }
                    remaining.add(element);
                }
                mutableList = remaining;
            }
            newList = mutableList;
        }
        // The list is saved even when it is unchanged.
        PreferenceStore preferenceStore = this.preferences;
        Objects.requireNonNull(preferenceStore);
        c3.b_2.g("KEY_FAVOURITE_RIDERS_IDS", "key");
        c3.b_2.g(newList, "value");
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        c3.b_2.f(editor, "editor");
        Json jsonConverter = preferenceStore.json;
        editor.putString("KEY_FAVOURITE_RIDERS_IDS", jsonConverter.encodeToString(SerializersKt.serializer(jsonConverter.getSerializersModule(), Reflection.typeOf(List.class, kotlin.reflect.KTypeProjection.Companion.invariant(Reflection.typeOf(int.class)))), newList));
        editor.apply();
        // The expected value is read just before the swap, so the swap succeeds unless another
        // writer changes the flow in between. StateFlow compares values with equals, so an
        // unchanged list does not notify collectors.
        this.getFavouriteRidersState().compareAndSet(this.getFavouriteRidersState().getValue(), newList);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<Integer>> idsFlow() {
        // Returns the state flow as a read-only Flow. The first call loads the stored ids if
        // nothing has loaded them yet.
        return this.getFavouriteRidersState();
    }

    public PreferencesStore(PreferenceStore preferenceStore) {
        c3.b_2.g(preferenceStore, "preferences");
        this.preferences = preferenceStore;
        // Only the lazy holder is created here; the stored ids are decoded when the state is first
        // requested.
        this.favouriteRidersFlow = LazyKt.lazy(new FavouriteRidersLoader());
    }

    // Reads the stored favourite rider ids, falling back to an empty list
    final class FavouriteRidersLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            List list;
            PreferenceStore preferenceStore = PreferencesStore.this.preferences;
            Objects.requireNonNull(preferenceStore);
            c3.b_2.g("KEY_FAVOURITE_RIDERS_IDS", "key");
            SharedPreferences sharedPreferences = preferenceStore.getPreferences();
            // Null when no favourites have ever been saved, which leads to the empty-list fallback
            // below.
            String string = sharedPreferences.getString("KEY_FAVOURITE_RIDERS_IDS", null);
            if (string != null) {
                Json jsonConverter = preferenceStore.json;
                kotlinx.serialization.modules.SerializersModule module = jsonConverter.getSerializersModule();
                kotlin.reflect.KTypeProjection elementType = kotlin.reflect.KTypeProjection.Companion.invariant(Reflection.typeOf(int.class));
                kotlin.reflect.KClass listClass = Reflection.getOrCreateKotlinClass(List.class);
                List arguments = Collections.singletonList(elementType);
                // Decodes the JSON as a list of ints. The final true marks the type nullable, so a
                // stored JSON null decodes to null and also falls back to EmptyList.
                list = (List) jsonConverter.decodeFromString(SerializersKt.serializer(module, new kotlin.jvm.internal.TypeReference(listClass, arguments, true)), string);
            } else {
                list = null;
            }
            // The new flow starts with the stored ids, or with EmptyList when there are none.
            return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
        }

        FavouriteRidersLoader() {
            super(0);
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

}
