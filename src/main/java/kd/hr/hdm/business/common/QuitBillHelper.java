/*
 * Applies a status change to the bills of one quitting employee for any entity and status field
 * the caller names. The employee id is read from the quit message, matching bills are queried,
 * rewritten and saved. The outcome is reported as a success, data and message map.
 */
package kd.hr.hdm.business.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRObjectUtils;

/**
 * 员工离职时单据状态的变更
 */
public class QuitBillHelper {

    /** 离职消息中员工id的键 */
    public static final String EMPLOYEE_ID = "employeeId";

    /**
     * 把离职员工处于fromStatus的单据改为toStatus并保存
     *
     * @return success、data(变更的单据id)和失败时的message
     */
    public static Map<String, Object> changeStatus(HRBaseServiceHelper bills, Map<String, Object> quitMessage,
            String statusField, String fromStatus, String toStatus) {
        Map<String, Object> result = new HashMap<>(4);
        Object employeeId = quitMessage.get(EMPLOYEE_ID);
        // A missing or empty employeeId stops here with success false, data null and message
        // "employeeId is null", before any query runs.
        if (HRObjectUtils.isEmpty(employeeId)) {
            result.put("success", false);
            result.put("data", null);
            result.put("message", EMPLOYEE_ID + " is null");
            return result;
        }
        // Both filters must match: this employee and the current fromStatus. Parsing toString
        // accepts a Long or a numeric String; a non-numeric value throws NumberFormatException.
        DynamicObject[] changed = bills.query(statusField, new QFilter[] {
                new QFilter("employee.id", "=", Long.valueOf(employeeId.toString())),
                new QFilter(statusField, "=", fromStatus) });
        // Ids are collected in query order and become data. With no match the list stays empty and
        // the result is still success true.
        List<Long> ids = new ArrayList<>(changed.length);
        for (DynamicObject bill : changed) {
            bill.set(statusField, toStatus);
            ids.add(bill.getLong("id"));
        }
        // Called even when nothing matched. The success map carries no message key.
        bills.save(changed);
        result.put("success", true);
        result.put("data", ids);
        return result;
    }
}
