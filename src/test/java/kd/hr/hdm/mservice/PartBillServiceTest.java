/*
 * Checks the part-time mservice against three bills: bill 1 effective for employee 7 with position
 * 12, bill 2 a draft of the same employee, and bill 3 effective for employee 8. Each test reseeds
 * after clearing the store.
 */
package kd.hr.hdm.mservice;

import static kd.hr.hdm.mservice.TestRecords.record;
import static kd.hr.hdm.mservice.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

class PartBillServiceTest {

    private static final String ENTITY = "hdm_parttimeapplybill";

    private final PartBillService service = new PartBillService();

    @BeforeEach
    void seed() {
        HRBaseServiceHelper.clearAll();
        DynamicObject employee = record("id", 7L);
        save(ENTITY,
                record("id", 1L, "employee", employee, "parttimestatus", "effective", "ba_po_position", record("id", 12L)),
                record("id", 2L, "employee", employee, "parttimestatus", "draft"),
                record("id", 3L, "employee", record("id", 8L), "parttimestatus", "effective"));
    }

    @Test
    void queryPositionInfoByIdGivesTheBillsPosition() {
        Map<String, Object> info = service.queryPositionInfoById(1L);
        assertEquals(1L, info.get("id"));
        assertEquals(12L, ((DynamicObject) info.get("position")).getLong("id"));
        // A missing bill gives an empty map, not null.
        assertTrue(service.queryPositionInfoById(99L).isEmpty());
    }

    @Test
    void queryPositionInfoByIdsGivesOneMapPerFoundBill() {
        // Id 99 is skipped instead of yielding an empty map, so two maps remain, in the order of
        // the found bills, with bill 3 second.
        List<Map<String, Object>> infos = service.queryPositionInfoByIds(Arrays.asList(1L, 99L, 3L));
        assertEquals(2, infos.size());
        assertEquals(3L, infos.get(1).get("id"));
        assertTrue(service.queryPositionInfoByIds(Collections.emptyList()).isEmpty());
    }

    @Test
    void quitNoticeReleasesOnlyTheEffectiveBillsOfThatEmployee() {
        Map<String, Object> result = service.quitNotice(Collections.singletonMap("employeeId", 7L));
        assertEquals(true, result.get("success"));
        assertEquals(Collections.singletonList(1L), result.get("data"));
        HRBaseServiceHelper bills = new HRBaseServiceHelper(ENTITY);
        // Only bill 1 matches both the employee and the effective status; draft bill 2 and the
        // other employee's bill 3 keep their status.
        assertEquals("released", bills.queryOne(1L).get("parttimestatus"));
        assertEquals("draft", bills.queryOne(2L).get("parttimestatus"));
        assertEquals("effective", bills.queryOne(3L).get("parttimestatus"));
    }

    @Test
    void quitNoticeWithoutEmployeeIdFails() {
        // An empty message takes the failure branch in QuitBillHelper.changeStatus.
        Map<String, Object> result = service.quitNotice(Collections.emptyMap());
        assertEquals(false, result.get("success"));
        assertEquals("employeeId is null", result.get("message"));
    }
}
