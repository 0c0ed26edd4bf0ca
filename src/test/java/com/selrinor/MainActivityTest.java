package com.selrinor;

import static org.junit.Assert.assertEquals;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchStartsTheHostWithTheSmsModule() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactHost();
        assertEquals("SelriNor", host.getComponentName());

        Answer answer = new Answer();
        host.call("SmsManager", "getConversations", answer);
        assertEquals("resolve []", answer.text);
    }
}
