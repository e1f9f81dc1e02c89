package com.seltavel.cloud.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.request.AuthCodeResponse;
import com.seltavel.cloud.request.ServiceSettingsResponse;

import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The certificate cloud's JSON (CloudRequest reads every reply through toObject, BaseRequest writes
 * every request through toJsonObject): column names, field converters, the Seoul certificate dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonMapperTest {

    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void yesNoFlagsColumnNamesAndAbsentKeys() throws Exception {
        JSONObject reply = new JSONObject()
                .put("result_code", 0)
                .put("set_service_time", "y")
                .put("set_local_service", "N")
                .put("start_time", "0900");

        ServiceSettingsResponse r = new JsonMapper().toObject(reply, ServiceSettingsResponse.class);

        assertEquals(0, r.getResultCode());
        assertTrue(r.getServiceTime());
        assertFalse(r.getLocalService());
        assertEquals("0900", r.startTime);
        assertNull(r.endTime);
        assertNull(r.getResultMessage());
    }

    @Test
    public void dateTimeFieldsParseAndUnreadableOnesStayNull() throws Exception {
        AuthCodeResponse ok = new JsonMapper().toObject(
                new JSONObject().put("auth_code", "123456").put("auth_code_time", "2024-03-05 14:07:09"),
                AuthCodeResponse.class);
        assertEquals("123456", ok.getAuthCode());
        assertEquals(1709647629000L, ok.getAuthCodeTime().getTime());

        AuthCodeResponse bad = new JsonMapper().toObject(
                new JSONObject().put("auth_code_time", "05.03.2024"), AuthCodeResponse.class);
        assertNull(bad.getAuthCodeTime());
    }

    @Test
    public void certificateValidityDatesAreSeoulTimeOtherDatesAreLocal() throws Exception {
        JSONObject reply = new JSONObject()
                .put("cert_start_date", "2024-03-05 09:00:00")
                .put("cert_end_date", "2025-03-05 08:59:59")
                .put("last_update_date", "2024-03-05 09:00:00")
                .put("oid", "MS4yLjQxMC4yMDAwMDQuNS4yLjEuMQ==")
                .put("is_lock", "Y")
                .put("error_count", 3);

        CertificateInfo info = new JsonMapper().toObject(reply, CertificateInfo.class);

        // 09:00 in Seoul (UTC+9) is midnight UTC; the update date is read as local (UTC) time.
        assertEquals(1709596800000L, info.getNotBefore().getTime());
        assertEquals(1741132799000L, info.getNotAfter().getTime());
        assertEquals(1709629200000L, info.getUpdatedAt().getTime());
        assertEquals("1.2.410.200004.5.2.1.1", info.getObjectId());
        assertTrue(info.isLocked());
        assertEquals(3, info.getPinFailedCount());
    }

    @Test
    public void writingUsesConvertersAndLeavesNullFieldsOut() throws Exception {
        CertificateInfo info = new CertificateInfo("CN=홍길동", "CN=CA", "01ab", "1.2.410",
                new Date(1709596800000L), new Date(1741132799000L), null, null, null, false, 2, null);

        JSONObject json = new JsonMapper().toJsonObject(info);

        assertEquals("MS4yLjQxMA==", json.getString("oid"));
        assertEquals("2025-03-04 23:59:59", json.getString("cert_end_date"));
        assertEquals("N", json.getString("is_lock"));
        assertEquals(2, json.getInt("error_count"));
        assertEquals("01ab", json.getString("serial"));
        assertEquals("Q0497ZmN6ri464+Z", json.getString("subject_dn"));
        assertFalse(json.has("cert_id"));
        assertFalse(json.has("last_update_date"));
    }
}
