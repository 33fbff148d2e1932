/*
 * Checks the reg mservice: bill detail text, the in-process query, the quit and revoke round trip,
 * and the 1010 to 1035 status move. It uses bill 1 inprocess with type EARLY, bill 2 terminated
 * with an unknown type code, and bill 3 for another employee.
 */
package kd.hr.hdm.mservice;

import static kd.hr.hdm.mservice.TestRecords.record;
import static kd.hr.hdm.mservice.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.hr.hdm.common.enums.reg.RegBillTypeEnum;

class RegServicesTest {

    private static final String ENTITY = "hdm_regbasebill";
    /**
     * A fixed instant, so the stored and returned dates compare equal.
     */
    private static final Date EFFECTIVE = new Date(0);

    private final RegBillServiceImpl service = new RegBillServiceImpl();

    @BeforeEach
    void seed() {
        HRBaseServiceHelper.clearAll();
        // Bill 2 has no effective date or category and an unknown type code, to exercise the
        // empty-text fallbacks.
        save(ENTITY,
                record("id", 1L, "employee", record("id", 7L), "billstatus", "inprocess", "b_effectivedate", EFFECTIVE,
                        "regbilltype", RegBillTypeEnum.EARLY.getStatus(), "regcategory", record("id", 3L, "name", "probation")),
                record("id", 2L, "employee", record("id", 7L), "billstatus", "terminated", "regbilltype", "no such code"),
                record("id", 3L, "employee", record("id", 8L), "billstatus", "inprocess"));
    }

    @Test
    void getRegBillByIdGivesDateTypeTextAndCategoryName() {
        Map<String, Object> bill = service.getRegBillById(1L);
        assertEquals(EFFECTIVE, bill.get("b_effectivedate"));
        assertEquals(RegBillTypeEnum.EARLY.getConment(), bill.get("regbilltype"));
        assertEquals("probation", bill.get("regcategory"));
    }

    @Test
    void getRegBillByIdGivesEmptyTextForUnknownTypeAndNoCategory() {
        Map<String, Object> bill = service.getRegBillById(2L);
        // An unknown code and a missing category both come back as empty strings, not null.
        assertEquals("", bill.get("regbilltype"));
        assertEquals("", bill.get("regcategory"));
    }

    @Test
    void queryBillInProcessGivesOnlyInProcessBillsOfThoseEmployees() {
        DynamicObject[] bills = service.queryBillInProcess(Collections.singletonList(7L));
        assertEquals(1, bills.length);
        assertEquals(1L, bills[0].getLong("id"));
    }

    @Test
    void personQuitTerminatesInProcessBillsAndRevokeRestoresThem() {
        Map<String, Object> message = Collections.singletonMap("employeeId", 7L);
        // The quit terminates bill 1 only. The revoke then restores both 1 and 2, because it moves
        // every terminated bill of the employee, so two bills end up in process.
        assertEquals(Collections.singletonList(1L), service.executePersonQuitEffect(message).get("data"));
        assertEquals(0, service.queryBillInProcess(Collections.singletonList(7L)).length);
        assertEquals(Arrays.asList(1L, 2L), service.executePersonQuitRevoke(message).get("data"));
        assertEquals(2, service.queryBillInProcess(Collections.singletonList(7L)).length);
    }

    @Test
    void personQuitWithoutEmployeeIdFails() {
        assertEquals(false, service.executePersonQuitEffect(Collections.emptyMap()).get("success"));
    }

    @Test
    void setEmpRegStatusMovesOnlyEmployeesAt1010() {
        // Each employee needs a primary assignment and a process pointing at it; only employee 7's
        // process starts at 1010.
        save("hrpi_assignment", record("id", 21L, "employee", record("id", 7L), "isprimary", true),
                record("id", 22L, "employee", record("id", 8L), "isprimary", true));
        save("hdm_regprocess", record("id", 31L, "employee", record("id", 7L), "assignment", record("id", 21L), "regstatus", "1010"),
                record("id", 32L, "employee", record("id", 8L), "assignment", record("id", 22L), "regstatus", "1020"));
        new RegProbationServiceImpl().setEmpRegStatus(Arrays.asList(7L, 8L));
        HRBaseServiceHelper processes = new HRBaseServiceHelper("hdm_regprocess");
        // Employee 7 moves from 1010 to 1035, while employee 8 at 1020 is left unchanged although
        // both ids were passed.
        assertEquals("1035", processes.queryOne(31L).get("regstatus"));
        assertEquals("1020", processes.queryOne(32L).get("regstatus"));
    }
}
