package com.selrinor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.provider.Telephony;

import com.android.providers.telephony.SmsProvider;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.Promise;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part, as a phone does: launches MainActivity, registers the SMS store, grants
 * READ_SMS, and calls the module SmsManager as JavaScript would.
 */
class Phone implements Promise {
    final Application app = RuntimeEnvironment.getApplication();
    final ReactHost host;
    private String answer;

    Phone() {
        Robolectric.buildActivity(MainActivity.class).setup();
        host = ((ReactApplication) app).getReactHost();
        ProviderInfo info = new ProviderInfo();
        info.authority = "sms;mms-sms";
        Robolectric.buildContentProvider(SmsProvider.class).create(info);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
    }

    /** Stores a message given as THREAD ADDRESS DATE READ BODY. */
    void sms(String... fields) {
        String[] columns = {"thread_id", "address", "date", "read", "body"};
        ContentValues values = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            values.put(columns[i], fields[i]);
        }
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
    }

    void deny() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS);
    }

    /** Returns "METHOD resolve RESULT" or "METHOD reject CODE MESSAGE". */
    String call(String method, Object... args) throws Exception {
        answer = null;
        host.call("SmsManager", method, this, args);
        return method + " " + answer;
    }

    @Override
    public void resolve(Object value) {
        answer = "resolve " + value;
    }

    @Override
    public void reject(String code, String message) {
        answer = "reject " + code + " " + message;
    }
}
