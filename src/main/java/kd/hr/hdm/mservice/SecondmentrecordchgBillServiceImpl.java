/*
 * Loads one secondment record change bill by id and returns a flat map of its planned and actual
 * start dates, end dates and durations. The map also carries the bill number, and the person and
 * depemp references reduced to their ids. A missing bill gives null. Any exception is logged and
 * rethrown as a KDException with the system error code, keeping the original as its cause.
 */
package kd.hr.hdm.mservice;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.domain.secondment.repository.SecondmentRecordchgRepository;
import kd.hr.hdm.mservice.api.ISecondmentrecordchgBillService;

/**
 * 外派记录变更单服务
 */
public class SecondmentrecordchgBillServiceImpl implements ISecondmentrecordchgBillService{

	private static final Log LOGGER = LogFactory.getLog(SecondmentrecordchgBillServiceImpl.class);

	@Override
	public Map<String, Object> queryBillById(Long billId) {
		DynamicObject secondmentrecordchgBill = null;
		Map<String, Object> result = null;
		try {
			LOGGER.info("SecondmentrecordchgBillServiceImpl query bill Id: {}", billId);
			// The nine selected properties match what buildMap reads; person and depemp are read
			// back only through their .id paths.
			secondmentrecordchgBill = SecondmentRecordchgRepository.getInstance().queryOne(
					"billno,person,planenddate,enddate,planstartdate,startdate,planduration,"+
						"duration,depemp",
						billId);
			if (secondmentrecordchgBill != null) {
				result = buildMap(secondmentrecordchgBill);
				LOGGER.info("SecondmentrecordchgBillServiceImpl query result {}", result.toString());
			}else {
				LOGGER.info("SecondmentrecordchgBill is null");
			}
		} catch (Exception exception) {
			LOGGER.error(exception);
			throw new KDException(exception, BosErrorCode.systemError);
		}
		// Null when no bill matched billId, so callers must check for null before reading keys.
		return result;
	}

	private Map<String, Object> buildMap(DynamicObject secondmentrecordchgBill) {
		// Nine entries stay under the resize threshold of 12 for capacity 16.
		Map<String,Object> result = new HashMap<>(16);
		 result.put("billno", secondmentrecordchgBill.getString("billno"));
		 result.put("person", secondmentrecordchgBill.getLong("person.id"));
		 // Planned and actual values are both carried, so a caller can compare the planned start,
		 // end and duration with the actual ones.
		 result.put("planenddate", secondmentrecordchgBill.getDate("planenddate"));
		 result.put("enddate", secondmentrecordchgBill.getDate("enddate"));
		 result.put("planstartdate", secondmentrecordchgBill.getDate("planstartdate"));
		 result.put("startdate", secondmentrecordchgBill.getDate("startdate"));
		 result.put("planduration", secondmentrecordchgBill.getInt("planduration"));
		 result.put("duration", secondmentrecordchgBill.getInt("duration"));
		 result.put("depemp", secondmentrecordchgBill.getLong("depemp.id"));
		return result;
	}

}
