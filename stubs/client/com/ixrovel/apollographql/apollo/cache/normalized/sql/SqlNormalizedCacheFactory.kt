// Stand-in for Apollo 2.x's SQL normalized cache (apollo-normalized-cache-sqlite 2.x is not served):
// a NormalizedCacheFactory whose caches keep each record as JSON in an SQLite table of the named
// database, so the records outlive the in-memory LRU cache chained in front of it.
package com.ixrovel.apollographql.apollo.cache.normalized.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixrovel.apollographql.apollo.cache.CacheHeaders
import com.ixrovel.apollographql.apollo.cache.normalized.CacheKey
import com.ixrovel.apollographql.apollo.cache.normalized.NormalizedCache
import com.ixrovel.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.ixrovel.apollographql.apollo.cache.normalized.Record
import com.ixrovel.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter

class SqlNormalizedCacheFactory(context: Context, name: String) : NormalizedCacheFactory<NormalizedCache>() {

    private val helper = object : SQLiteOpenHelper(context.applicationContext, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE records (key TEXT PRIMARY KEY NOT NULL, record TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    override fun create(recordFieldAdapter: RecordFieldJsonAdapter): NormalizedCache =
        SqlNormalizedCache(helper, recordFieldAdapter)

    private class SqlNormalizedCache(
        private val helper: SQLiteOpenHelper,
        private val adapter: RecordFieldJsonAdapter
    ) : NormalizedCache() {

        override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? {
            val stored = helper.readableDatabase.rawQuery("SELECT record FROM records WHERE key = ?", arrayOf(key)).use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            // cacheHeaders is only passed on to the next cache here, so a record read with the
            // EVICT_AFTER_READ header stays in the table; Apollo's SQL cache deletes such a record
            // after reading it.
            return stored?.let { Record.builder(key).addFields(adapter.from(it)!!).build() } ?: nextCache?.loadRecord(key, cacheHeaders)
        }

        override fun performMerge(apolloRecord: Record, oldRecord: Record?, cacheHeaders: CacheHeaders): Set<String> {
            val changed = oldRecord?.mergeWith(apolloRecord) ?: apolloRecord.keys()
            val record = oldRecord ?: apolloRecord
            val values = ContentValues().apply {
                put("key", record.key)
                put("record", adapter.toJson(record.fields))
            }
            helper.writableDatabase.insertWithOnConflict("records", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            return changed
        }

        override fun clearAll() {
            nextCache?.clearAll()
            helper.writableDatabase.delete("records", null, null)
        }

        override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean {
            val next = nextCache?.remove(cacheKey, cascade) ?: false
            if (cascade) {
                loadRecord(cacheKey.key, CacheHeaders.NONE)?.referencedFields()?.forEach { remove(CacheKey(it.key), true) }
            }
            return helper.writableDatabase.delete("records", "key = ?", arrayOf(cacheKey.key)) > 0 || next
        }
    }
}
