/*
 * Captures System.out while each push service, built and created by Robolectric, receives one
 * message from its SDK. The Huawei service gets a RemoteMessage of "{}" and the Honor service an
 * HonorPushDataMsg carrying "hi". The captured text must then hold each service's log line,
 * including the Honor message's text.
 */
package com.ralmerex.cysabex.socialize.push;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.push.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

/** socialize 29: the push services log what their push SDKs hand them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void bothPushServicesLogAReceivedMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer before it is read.
        System.setOut(new PrintStream(log, true));
        try {
            Robolectric.buildService(CZYHWPushMessageService.class).create().get().onMessageReceived(new RemoteMessage("{}"));
            Robolectric.buildService(CZYHonorPushMessageService.class).create().get().onMessageReceived(new HonorPushDataMsg("hi"));
        } finally {
            // Restored in finally so a throwing service cannot leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        assertTrue(log.toString().contains("CZYHWPushMessageService:  onMessageReceived"));
        assertTrue(log.toString().contains("HonorPushMessageService: message hi"));
    }
}
