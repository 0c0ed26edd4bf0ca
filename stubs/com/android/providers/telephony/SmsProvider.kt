// Stand-in for the phone's SMS store, the device's telephony provider, which Robolectric lacks:
// one SQLite table of messages behind content://sms and content://mms-sms/conversations. It is
// registered for the authorities sms and mms-sms where the host's part is played, as on a phone.
package com.android.providers.telephony

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class SmsProvider : ContentProvider() {
  private lateinit var db: SQLiteDatabase

  override fun onCreate(): Boolean {
    db = SQLiteDatabase.create(null)
    db.execSQL(
        "CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, body TEXT," +
            " date INTEGER, read INTEGER)")
    return true
  }

  override fun query(
      uri: Uri,
      projection: Array<String>?,
      selection: String?,
      selectionArgs: Array<String>?,
      sortOrder: String?,
  ) =
      if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_SMS) !=
          PackageManager.PERMISSION_GRANTED) {
        throw SecurityException("Permission Denial: reading $uri requires READ_SMS")
      } else if (uri.authority == "mms-sms") {
        // As on a phone, ?simple=true lists threads (_id, snippet), else each thread's newest
        // message: with one MAX() SQLite takes the other columns from that row.
        val columns =
            if (uri.getBooleanQueryParameter("simple", false)) "thread_id AS _id, body AS snippet"
            else "thread_id, address, body"
        db.rawQuery(
            "SELECT $columns, MAX(date) AS date FROM sms GROUP BY thread_id ORDER BY date DESC",
            null)
      } else {
        db.query("sms", projection, selection, selectionArgs, null, null, sortOrder)
      }

  override fun insert(uri: Uri, values: ContentValues?): Uri =
      ContentUris.withAppendedId(uri, db.insert("sms", null, values))

  override fun getType(uri: Uri): String? = null

  override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
      throw UnsupportedOperationException()

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
      throw UnsupportedOperationException()
}
