/*
 * Converts between Kotlin values and the strings and numbers Room keeps in columns. Each converter
 * is a one-line call to encode or decode, and these build a serializer from the reified type at
 * runtime. One pair of helpers therefore covers int lists, stories, sections and caravan info. The
 * nullable pair turns null into null before anything is encoded or decoded.
 */
package app.converters

import androidx.room.TypeConverter
import com.dralavo.tdf.data.local.models.DbCaravanInfo
import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbStory
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.util.Calendar
import kotlin.reflect.typeOf

/**
 * Room type converters of the DAOs in app.db.dao. Lists and caravan info are stored as JSON text
 * written with the default Json, dates as epoch milliseconds.
 */
class StageConverters {

    @TypeConverter
    fun fromIntList(value: List<Int>): String = encode(value)

    @TypeConverter
    fun toIntList(value: String): List<Int> = decode(value)

    /**
     * A null millisecond value gives null. Otherwise a new Calendar in the default time zone is
     * set to that instant, so 0 becomes the start of the Unix epoch.
     */
    @TypeConverter
    fun toCalendar(value: Long?): Calendar? = value?.let { Calendar.getInstance().apply { timeInMillis = it } }

    @TypeConverter
    fun fromCaravanInfo(value: DbCaravanInfo?): String? = value?.let { encode(it) }

    @TypeConverter
    fun toCaravanInfo(value: String?): DbCaravanInfo? = value?.let { decode(it) }

    @TypeConverter
    fun toStoryList(value: String): List<DbStory> = decode(value)

    @TypeConverter
    fun toSectionList(value: String): List<DbSection> = decode(value)

    /**
     * typeOf keeps generic arguments, so List<Int> gets a list serializer. The list [3, 5] encodes
     * as the text [3,5].
     */
    private inline fun <reified T> encode(value: T): String =
        Json.encodeToString(Json.serializersModule.serializer(typeOf<T>()), value)

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> decode(value: String): T =
        Json.decodeFromString(Json.serializersModule.serializer(typeOf<T>()), value) as T
}
