/*
 * Tests the SmsManager module through a Phone, which starts the host and hands it calls the way
 * JavaScript would. Each test begins with the same four messages and compares the exact text a
 * call resolves or rejects with.
 */
package com.selrinor;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsManagerTest {
    private static final String FIRST = "+4915100000001";
    private Phone phone;

    @Before
    public void launchWithMessages() {
        phone = new Phone();
        phone.sms("5", FIRST, "1000", "1", "Hello");
        phone.sms("7", "+4915100000002", "2000", "0", "Hi");
        phone.sms("5", FIRST, "3000", "0", "Bye");
        // This is the same number as FIRST written another way, filed in thread 5 at 1500, so
        // exact address matching must leave it out.
        phone.sms("5", "015100000001", "1500", "1", "Other format");
    }

    @Test
    public void launchStartsTheHostWithTheSmsModule() throws Exception {
        assertEquals("SelriNor", phone.host.getComponentName());
        // A limit of 0 resolves to an empty array, which shows the module was registered under
        // SmsManager.
        assertEquals("getSmsMessages resolve []", phone.call("getSmsMessages", 0));
    }

    @Test
    public void getSmsMessagesGivesTheNewestFirst() throws Exception {
        // Limit 2 keeps the two newest, at 3000 and 2000; ids follow insert order, and read "0"
        // comes back as false.
        assertEquals("getSmsMessages resolve [{id=3, sender=" + FIRST + ", body=Bye, date=3000.0, read=false,"
                + " threadId=5}, {id=2, sender=+4915100000002, body=Hi, date=2000.0, read=false, threadId=7}]",
                phone.call("getSmsMessages", 2));
    }

    @Test
    public void getConversationsGivesEachThreadWithItsNewestMessage() throws Exception {
        // Thread 5 shows Bye, its newest message at 3000, and threads sort by that date.
        assertEquals("getConversations resolve [{threadId=5, address=" + FIRST + ", snippet=Bye, date=3000.0},"
                + " {threadId=7, address=+4915100000002, snippet=Hi, date=2000.0}]",
                phone.call("getConversations"));
    }

    @Test
    public void getMessagesByAddressMatchesTheAddressExactly() throws Exception {
        // Message 4 shares thread 5 but not the address text, so only ids 3 and 1 come back,
        // newest first.
        assertEquals("getMessagesByAddress resolve [{id=3, sender=" + FIRST + ", body=Bye, date=3000.0,"
                + " read=false, threadId=5}, {id=1, sender=" + FIRST + ", body=Hello, date=1000.0, read=true,"
                + " threadId=5}]", phone.call("getMessagesByAddress", FIRST));
    }

    @Test
    public void withoutReadSmsACallRejects() throws Exception {
        phone.deny();
        // The provider's SecurityException message comes back under the code SMS_ERROR.
        assertEquals("getConversations reject SMS_ERROR Permission Denial: reading"
                + " content://mms-sms/conversations requires READ_SMS", phone.call("getConversations"));
    }
}
