/*
 * Wraps a Preferences DataStore. fetchInitialPreferences reads one snapshot and fills each absent
 * key with false, 0 or empty text, and each setter writes one key in its own edit transaction.
 * Reads are one-shot, so a caller sees later writes only by fetching again.
 */
package stickers.emojis.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The app's settings as read at once from the DataStore. */
data class StickersPreferences(
    val migrated: Boolean,
    val showInvite: Boolean,
    val daysUsed: Int,
    val storageBucket: String,
    val packRoot: String,
    val autoCropEnabled: Boolean,
    val local: String
)

/** DataStore-backed settings: migration state, usage, the backup bucket, the pack root and the language. */
class StickersPreferencesRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * These strings are the stored key names; renaming one orphans the value saved under the old
     * name.
     */
    private val migrated = booleanPreferencesKey("migrated")
    private val showInvite = booleanPreferencesKey("show_invite")
    private val daysUsed = intPreferencesKey("days_used")
    private val storageBucket = stringPreferencesKey("storage_bucket")
    private val packRoot = stringPreferencesKey("pack_root")
    private val autoCropEnabled = booleanPreferencesKey("auto_crop_enabled")
    private val local = stringPreferencesKey("local")

    /**
     * first() takes the current snapshot and stops collecting, suspending until the store has
     * loaded from disk.
     */
    suspend fun fetchInitialPreferences(): StickersPreferences = dataStore.data.first().let {
        StickersPreferences(
            it[migrated] ?: false, it[showInvite] ?: false, it[daysUsed] ?: 0, it[storageBucket] ?: "",
            it[packRoot] ?: "", it[autoCropEnabled] ?: false, it[local] ?: ""
        )
    }

    /**
     * Reads the whole snapshot to return one field.
     */
    suspend fun daysUsed(): Int = fetchInitialPreferences().daysUsed
    /**
     * Each setter suspends until edit has persisted the change, then returns the updated
     * Preferences.
     */
    suspend fun setDaysUsed(days: Int) = dataStore.edit { it[daysUsed] = days }
    suspend fun updateMigrated(value: Boolean) = dataStore.edit { it[migrated] = value }
    suspend fun updateShowInvite(value: Boolean) = dataStore.edit { it[showInvite] = value }
    suspend fun updateStorageBucket(value: String) = dataStore.edit { it[storageBucket] = value }
    suspend fun updatePackRoot(value: String) = dataStore.edit { it[packRoot] = value }
    suspend fun updateAutoCropEnabled(value: Boolean) = dataStore.edit { it[autoCropEnabled] = value }
    suspend fun setLocal(value: String) = dataStore.edit { it[local] = value }
}
