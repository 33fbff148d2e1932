/*
 * Loads one secondment return bill by id and returns its ten main fields as a flat map. The
 * country, reason and person references are reduced to their ids. A missing bill gives null. Any
 * exception from the query or from buildMap is logged and rethrown as a KDException carrying the
 * system error code and the original cause.
 */
package kd.hr.hdm.mservice;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.domain.secondment.repository.SecondmentBackRepository;
import kd.hr.hdm.mservice.api.ISecondmentBackBillService;

/**
 * 外派返回单服务
 */
public class SecondmentBackBillServiceImpl implements ISecondmentBackBillService{

	private static final Log LOGGER = LogFactory.getLog(SecondmentBackBillServiceImpl.class);

	@Override
	public Map<String, Object> queryBillById(Long billId) {
		DynamicObject secondmentBackBill = null;
		Map<String, Object> result = null;
		try {
			LOGGER.info("SecondmentBackBillServiceImpl query bill Id: {}", billId);
			// These are exactly the ten properties that buildMap reads; countryback, countryin,
			// secbackreason and person are read back only as their ids.
			secondmentBackBill = SecondmentBackRepository.getInstance().queryOne("billno,countryback,countryin,backdate,"+
						"enddate,duration,reachdate,startdate,secbackreason,person",
						billId);
			if (secondmentBackBill != null) {
				result = buildMap(secondmentBackBill);
				LOGGER.info("SecondmentBackBillServiceImpl query result {}", result.toString());
			}else {
				LOGGER.info("SecondmentBackBill is null");
			}
		} catch (Exception exception) {
			LOGGER.error(exception);
			throw new KDException(exception, BosErrorCode.systemError);
		}
		// Null when no bill matched billId; an empty map is never returned.
		return result;
	}

	private Map<String, Object> buildMap(DynamicObject secondmentBackBill) {
		// Ten entries fit in capacity 16 without a resize under the default load factor.
		Map<String,Object> result = new HashMap<>(16);
		result.put("billno", secondmentBackBill.getString("billno"));
		result.put("countryback", secondmentBackBill.getLong("countryback.id"));
		result.put("countryin", secondmentBackBill.getLong("countryin.id"));
		result.put("backdate", secondmentBackBill.getDate("backdate"));
		result.put("enddate", secondmentBackBill.getDate("enddate"));
		// duration is read with getInt, so the map holds an Integer.
		result.put("duration", secondmentBackBill.getInt("duration"));
		result.put("reachdate", secondmentBackBill.getDate("reachdate"));
		result.put("startdate", secondmentBackBill.getDate("startdate"));
		result.put("secbackreason", secondmentBackBill.getLong("secbackreason.id"));
		result.put("person", secondmentBackBill.getLong("person.id"));
		return result;
	}



}
