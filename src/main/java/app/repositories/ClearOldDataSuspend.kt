/*
 * Clears preferences for the id's caravans, then clears the database cache.
 */
package app.repositories

suspend fun GlobalInformationRepositoryImpl.clearOldData(id: Int) {
    val caravanIds = tdfDatabase.caravanDao().getCaravanIds(id)
    preferencesRepository.clearPreferences(caravanIds)
    tdfDatabase.clearCache()
}
