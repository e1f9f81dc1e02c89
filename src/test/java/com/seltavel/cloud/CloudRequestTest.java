package com.seltavel.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seltavel.cloud.request.AuthCodeResponse;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Replies of the certificate cloud as CloudRequest reads them off its socket: a 4-byte length,
 * then the JSON body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudRequestTest {

    private static byte[] frame(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }

    @Test
    public void aSecondReplyToTheSameRequestIsReadOnItsOwn() throws Exception {
        List<AuthCodeResponse> replies = new ArrayList<>();
        CloudRequest<AuthCodeResponse> request = new CloudRequest<>(AuthCodeResponse.class);
        request.onResponse = replies::add;

        byte[] first = frame("{\"result_code\":0,\"auth_code\":\"111111\"}");
        byte[] second = frame("{\"result_code\":0,\"auth_code\":\"222222\"}");
        assertTrue(request.handleData(first, first.length));
        assertTrue(request.handleData(second, second.length));

        assertEquals(2, replies.size());
        assertEquals("222222", replies.get(1).getAuthCode());
    }
}
