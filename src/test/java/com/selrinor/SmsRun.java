package com.selrinor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The run command, left out of a plain mvn test: mvn -q test -Dtest=SmsRun -Dsms.input=FILE.
 * FILE holds lines "sms THREAD ADDRESS DATE READ BODY…", "call METHOD [ARG]" and "deny".
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRun {

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        System.out.println("started " + phone.host.getComponentName());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("sms.input")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split(" +", line.startsWith("call") ? 3 : 6);
            switch (words[0]) {
                case "sms":
                    phone.sms(Arrays.copyOfRange(words, 1, words.length));
                    break;
                case "call":
                    System.out.println(phone.call(words[1], (Object[]) Arrays.copyOfRange(words, 2, words.length)));
                    break;
                case "deny":
                    phone.deny();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown line: " + line);
            }
        }
    }
}
