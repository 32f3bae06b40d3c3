package common

import lanmetec.duapp.datamodels.models.content.AppContentValues

/**
 * The app content entries (texts keyed by keyValue, in English and Arabic) kept in memory for the
 * screens that look their texts up by key. Until content is loaded the list is empty, and those
 * screens keep their layout texts.
 */
object AppContentStore {
    private val appContentValues = ArrayList<AppContentValues>()

    @JvmStatic
    fun getAppContentValues(): List<AppContentValues> = appContentValues
}
