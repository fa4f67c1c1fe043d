/*
 * Checks that one collected log entry reaches the log database with the visitor and staff ids from
 * the installed InfoSource. The test initialises Utils and sets the source. It then collects a
 * CHAT_UI_LIFE entry and polls the database until a row appears, because it does not assume the
 * write has finished when collectLog returns.
 */
package com.landaria.echatsdk.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.logs.db.LRDataBase;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.db.LogRecord;
import com.landaria.echatsdk.logs.db.LogType;
import com.landaria.echatsdk.logs.pub.LogContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LogManagerTest {

    @Test
    public void collectedLogIsWrittenWithTheVisitorAndStaff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        LogManager.getInstance().setInfoSource(new LogManager.InfoSource() {
            public String visitorId() { return "v-1"; }
            public String h5Version() { return "1.0"; }
            public String staffId() { return "77"; }
        });
        LogManager.getInstance().collectLog(LogAction.CHAT_UI_LIFE, new LogContent("onCreate"));

        List<LogRecord> records = null;
        // Polls at most 50 times with a 100 ms sleep, about 5 s in all. Each query runs on a
        // single-thread executor and get() blocks for its result, so the loop stops at the first
        // non-empty list.
        for (int i = 0; i < 50 && (records == null || records.isEmpty()); i++) {
            Thread.sleep(100);
            records = java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                    () -> LRDataBase.getInstance(app).logRecordDao().query(10, LogType.LOG_DEFAULT)).get();
        }
        assertNotNull(records);
        assertEquals(1, records.size());
        LogRecord record = records.get(0);
        assertEquals(LogAction.CHAT_UI_LIFE, record.getAction());
        assertEquals("v-1", record.getVisitorId());
        // The source returns the staff id as the string "77", but the record must hold the Long
        // 77, so the value is converted to a number on its way into the record.
        assertEquals(Long.valueOf(77), record.getStaffId());
        assertTrue(record.getContent().contains("onCreate"));
    }
}
