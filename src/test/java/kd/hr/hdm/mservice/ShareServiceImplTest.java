/*
 * Checks ShareServiceImpl against activity instances and transfer bills in the in-memory store.
 * The seed data saves instance 70 with an approve button, bill 1 pointing at 70, and bill 2
 * pointing at 71, which has no instance. Together they give the found, missing-bill and
 * missing-instance cases. getButtonViewByActivityId is expected to report failures inside its
 * result map. invokeOperation and invokeOperationByShowForm are expected to throw KDBizException
 * with fixed messages.
 */
package kd.hr.hdm.mservice;

import static kd.hr.hdm.mservice.TestRecords.record;
import static kd.hr.hdm.mservice.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

class ShareServiceImplTest {

    /**
     * Used both as the entity the bills are saved under and as the activityNumber passed to the
     * service.
     */
    private static final String BILL = "hdm_transferbill";

    private final ShareServiceImpl service = new ShareServiceImpl();

    @BeforeEach
    void seed() {
        HRBaseServiceHelper.clearAll();
        save("hbp_activityins", record("id", 70L, "buttons", Arrays.asList("approve")));
        // Instance 71 is never saved, so bill 2 leads to a missing activity instance.
        save(BILL, record("id", 1L, "activityins", record("id", 70L)), record("id", 2L, "activityins", record("id", 71L)));
    }

    /**
     * The activityId key receives a bill id here: the tests pass 1, 9 and 2, which are bill ids.
     */
    private Map<String, Object> buttonView(Object billId, String activityNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", billId);
        params.put("activityNumber", activityNumber);
        return service.getButtonViewByActivityId(params);
    }

    @Test
    void getButtonViewByActivityIdGivesTheBillsActivityButtons() {
        // Bill 1 refers to instance 70, whose buttons are ["approve"], so success should be true.
        Map<String, Object> result = buttonView(1L, BILL);
        assertEquals(true, result.get("success"));
        assertEquals(Arrays.asList("approve"), ((Map<?, ?>) result.get("data")).get("buttons"));
    }

    @Test
    void getButtonViewByActivityIdReportsFailuresAsMaps() {
        // An empty activityNumber and an unsaved bill 9 fail with their own messages. For bill 2,
        // the activity service's "activity instance not found: 71" is expected to come back as the
        // message with success false, not as an exception.
        assertEquals("activityId || activityNumber is null", buttonView(1L, "").get("message"));
        assertEquals("DynamicObject is null", buttonView(9L, BILL).get("message"));
        Map<String, Object> result = buttonView(2L, BILL);
        assertEquals(false, result.get("success"));
        assertEquals("activity instance not found: 71", result.get("message"));
    }

    @Test
    void invokeOperationRunsTheOperationOrThrowsAFixedMessage() {
        // An empty pageId makes the activity service throw "input is empty"; the test expects that
        // message to be replaced by a fixed one.
        assertEquals("audit", service.invokeOperation("page-1", "audit", new OperateOption()).get("opKey"));
        KDBizException failure = assertThrows(KDBizException.class, () -> service.invokeOperation("", "audit", null));
        assertEquals("###ShareServiceImpl.invokeOperation error", failure.getMessage());
    }

    @Test
    void invokeOperationByShowFormBuildsTheFormOfTheBillsActivity() {
        // The form id should be the activityNumber, and activityInsId should be 70, read from bill
        // 1's reference.
        FormShowParameter form = service.invokeOperationByShowForm("audit", 1L, BILL);
        assertEquals(BILL, form.getFormId());
        assertEquals(70L, form.getCustomParam("activityInsId"));
        assertEquals(1L, form.getCustomParam("billId"));
    }

    @Test
    void invokeOperationByShowFormThrowsOnMissingInputBillOrActivity() {
        assertEquals("billId || activityNumber is null",
                assertThrows(KDBizException.class, () -> service.invokeOperationByShowForm("audit", null, BILL)).getMessage());
        assertEquals("DynamicObject is null",
                assertThrows(KDBizException.class, () -> service.invokeOperationByShowForm("audit", 9L, BILL)).getMessage());
        // Bill 2's missing instance 71 should give the fixed invokeOperationByShowForm message,
        // not the activity service's own.
        assertEquals("###ShareServiceImpl.invokeOperationByShowForm error",
                assertThrows(KDBizException.class, () -> service.invokeOperationByShowForm("audit", 2L, BILL)).getMessage());
    }
}
