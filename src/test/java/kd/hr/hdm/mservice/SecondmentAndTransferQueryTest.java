/*
 * Checks that the three secondment bill services and the transfer query turn stored records into
 * maps. Referenced records are expected to come out as their ids, references that were never saved
 * as 0L, and plain values unchanged. Each test starts from an emptied store, seeds it with
 * TestRecords and then calls one service. Other tests cover bills that are missing, which give
 * null, an empty map or code 201, and a numeric field holding text, which must surface as
 * KDException.
 */
package kd.hr.hdm.mservice;

import static kd.hr.hdm.mservice.TestRecords.record;
import static kd.hr.hdm.mservice.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.exception.KDException;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

class SecondmentAndTransferQueryTest {

    /**
     * The store is static and shared by every helper in the JVM, so without this reset a bill
     * saved by one test would still be there in the next, and missingBillGivesNull would find bill
     * 1.
     */
    @BeforeEach
    void clear() {
        HRBaseServiceHelper.clearAll();
    }

    @Test
    void applyBillGivesFieldsWithReferencesAsIds() {
        save("hdm_secondmentapplybill", record("id", 1L, "billno", "SA-1", "countryin", record("id", 86L), "planduration", 12));
        Map<String, Object> bill = new SecondmentApplyBillServiceImpl().queryBillById(1L);
        assertEquals("SA-1", bill.get("billno"));
        assertEquals(86L, bill.get("countryin"));
        assertEquals(0L, bill.get("countryout"));
        // planduration was saved as an int, so the expected value is the Integer 12; a Long 12L
        // would not be equal.
        assertEquals(12, bill.get("planduration"));
    }

    @Test
    void backBillGivesFieldsWithReferencesAsIds() {
        save("hdm_secondmentbackbill", record("id", 1L, "countryback", record("id", 44L), "duration", 11));
        Map<String, Object> bill = new SecondmentBackBillServiceImpl().queryBillById(1L);
        assertEquals(44L, bill.get("countryback"));
        assertEquals(11, bill.get("duration"));
    }

    @Test
    void recordchgBillGivesFieldsWithReferencesAsIds() {
        save("hdm_secondmentrecordchgbill", record("id", 1L, "depemp", record("id", 5L), "planduration", 9));
        Map<String, Object> bill = new SecondmentrecordchgBillServiceImpl().queryBillById(1L);
        assertEquals(5L, bill.get("depemp"));
        assertEquals(9, bill.get("planduration"));
    }

    @Test
    void missingBillGivesNull() {
        // The store is empty here, so all three services are expected to give null rather than an
        // empty map.
        assertNull(new SecondmentApplyBillServiceImpl().queryBillById(1L));
        assertNull(new SecondmentBackBillServiceImpl().queryBillById(1L));
        assertNull(new SecondmentrecordchgBillServiceImpl().queryBillById(1L));
    }

    @Test
    void failureComesOutAsKDException() {
        // Each bill holds a string in a field the service reads as a number, so the numeric read
        // casts to Number and fails.
        save("hdm_secondmentapplybill", record("id", 1L, "planduration", "twelve"));
        save("hdm_secondmentbackbill", record("id", 1L, "duration", "eleven"));
        save("hdm_secondmentrecordchgbill", record("id", 1L, "duration", "ten"));
        // Only the apply bill's exception is checked for a ClassCastException cause; for the other
        // two services only the exception type is checked.
        KDException failure = assertThrows(KDException.class, () -> new SecondmentApplyBillServiceImpl().queryBillById(1L));
        assertInstanceOf(ClassCastException.class, failure.getCause());
        assertThrows(KDException.class, () -> new SecondmentBackBillServiceImpl().queryBillById(1L));
        assertThrows(KDException.class, () -> new SecondmentrecordchgBillServiceImpl().queryBillById(1L));
    }

    @Test
    void getTranserBillByIdGivesIdsAndZeroForEmptyReferences() {
        save("hdm_transferbill", record("id", 1L, "ba_po_adminorg", record("id", 11L), "appdispatchnum", "D-1"));
        Map<String, Object> bill = new TransferQueryImpl().getTranserBillById(1L);
        assertEquals(11L, bill.get("ba_po_adminorg"));
        assertEquals("D-1", bill.get("appdispatchnum"));
        // chgreason and appremoverel were never saved, so both are expected as 0L; unlike
        // queryBillById, an unknown id 2 gives an empty map instead of null.
        assertEquals(0L, bill.get("chgreason"));
        assertEquals(0L, bill.get("appremoverel"));
        assertTrue(new TransferQueryImpl().getTranserBillById(2L).isEmpty());
    }

    @Test
    void listTranserBillByIdGivesCode200WhenAnyBillIsFound() {
        save("hdm_transferbill", record("id", 1L));
        // Only id 1 exists, so id 2 is dropped silently: code "200" with one entry, not an error.
        Map<String, Object> result = new TransferQueryImpl().listTranserBillById(Arrays.asList(1L, 2L));
        assertEquals("200", result.get("code"));
        assertEquals(1, ((List<?>) result.get("data")).size());
    }

    @Test
    void listTranserBillByIdGivesCode201WhenNoBillIsFound() {
        Map<String, Object> result = new TransferQueryImpl().listTranserBillById(Arrays.asList(2L, 3L));
        assertEquals("201", result.get("code"));
        // The ids appear in List.toString form, so [2, 3] is printed with brackets and a
        // comma-space separator.
        assertEquals("can't find any transferbill by ids [2, 3]", result.get("errorMsg"));
        assertTrue(((List<?>) result.get("data")).isEmpty());
    }
}
