package com.selrinor;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

public class SmsManagerModule extends ReactContextBaseJavaModule {
    
    SmsManagerModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, so renaming it breaks every caller on
        // that side.
        return "SmsManager";
    }

    @ReactMethod
    public void getSmsMessages(int limit, Promise promise) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = getReactApplicationContext().getContentResolver();
            // The row limit is appended to the sort order clause
            cursor = contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                new String[]{
                    Telephony.Sms._ID,
                    Telephony.Sms.ADDRESS,
                    Telephony.Sms.BODY,
                    Telephony.Sms.DATE,
                    Telephony.Sms.READ,
                    Telephony.Sms.THREAD_ID
                },
                null,
                null,
                Telephony.Sms.DEFAULT_SORT_ORDER + " LIMIT " + limit
            );

            WritableArray smsArray = Arguments.createArray();

            // A null cursor still resolves, giving an empty array instead of a rejection.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    WritableMap sms = Arguments.createMap();
                    // The indexes 0 to 5 follow the order of the projection above; reordering that
                    // array changes which field each key receives.
                    sms.putString("id", cursor.getString(0));
                    sms.putString("sender", cursor.getString(1));
                    sms.putString("body", cursor.getString(2));
                    // The bridge has no long type, so the millisecond timestamp goes over as a
                    // double, which holds it exactly because it stays below 2^53.
                    sms.putDouble("date", cursor.getLong(3));
                    // READ is stored as 0 or 1, so any positive value counts as read.
                    sms.putBoolean("read", cursor.getInt(4) > 0);
                    sms.putString("threadId", cursor.getString(5));
                    smsArray.pushMap(sms);
                }
                cursor.close();
            }

            promise.resolve(smsArray);
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            // Any failure, including a SecurityException when SMS permission is not granted,
            // reaches the caller as SMS_ERROR with the exception message.
            promise.reject("SMS_ERROR", e.getMessage());
        }
    }

    @ReactMethod
    public void getConversations(Promise promise) {
        Cursor cursor = null;
        try {
            ContentResolver cr = getReactApplicationContext().getContentResolver();
            Uri uri = Uri.parse("content://mms-sms/conversations");
            
            // With a null projection the provider returns all of its columns, so each field is
            // looked up by name.
            cursor = cr.query(uri, null, null, null, null);
            WritableArray conversations = Arguments.createArray();

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    WritableMap conversation = Arguments.createMap();
                    conversation.putString("threadId", cursor.getString(cursor.getColumnIndex("thread_id")));
                    conversation.putString("address", cursor.getString(cursor.getColumnIndex("address")));
                    // The snippet comes from the body column of the conversation row.
                    conversation.putString("snippet", cursor.getString(cursor.getColumnIndex("body")));
                    conversation.putDouble("date", cursor.getLong(cursor.getColumnIndex("date")));
                    conversations.pushMap(conversation);
                }
                cursor.close();
            }

            promise.resolve(conversations);
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            promise.reject("SMS_ERROR", e.getMessage());
        }
    }

    @ReactMethod
    public void getMessagesByAddress(String address, Promise promise) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = getReactApplicationContext().getContentResolver();
            // The address is bound as an argument and must match the stored value exactly, so the
            // same number in another format is not found.
            String selection = Telephony.Sms.ADDRESS + " = ?";
            String[] selectionArgs = new String[]{address};
            
            cursor = contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                Telephony.Sms.DEFAULT_SORT_ORDER
            );

            WritableArray messages = Arguments.createArray();

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    WritableMap message = Arguments.createMap();
                    message.putString("id", cursor.getString(cursor.getColumnIndex(Telephony.Sms._ID)));
                    message.putString("sender", cursor.getString(cursor.getColumnIndex(Telephony.Sms.ADDRESS)));
                    message.putString("body", cursor.getString(cursor.getColumnIndex(Telephony.Sms.BODY)));
                    message.putDouble("date", cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE)));
                    message.putBoolean("read", cursor.getInt(cursor.getColumnIndex(Telephony.Sms.READ)) > 0);
                    message.putString("threadId", cursor.getString(cursor.getColumnIndex(Telephony.Sms.THREAD_ID)));
                    messages.pushMap(message);
                }
                cursor.close();
            }

            promise.resolve(messages);
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            promise.reject("SMS_ERROR", e.getMessage());
        }
    }
}
