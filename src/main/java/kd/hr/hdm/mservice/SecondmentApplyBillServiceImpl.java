/*
 * Loads one secondment application bill by id and returns its main fields as a flat map. Reference
 * fields such as countries, person and reason are reduced to their ids. A missing bill gives null
 * rather than an empty map. Any exception from the query or from the mapping is logged and
 * rethrown as a KDException with the system error code.
 */
package kd.hr.hdm.mservice;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.domain.secondment.repository.SecondmentApplyRepository;
import kd.hr.hdm.mservice.api.ISecondmentApplyBillService;

/**
 * 外派申请单服务
 */
public class SecondmentApplyBillServiceImpl implements ISecondmentApplyBillService {

    private static final Log LOGGER = LogFactory.getLog(SecondmentApplyBillServiceImpl.class);

    @Override
    public Map<String, Object> queryBillById(Long billId) {
        DynamicObject secondmentApplyBill = null;
        Map<String, Object> result = null;
        try {
            LOGGER.info("SecondmentApplyBillServiceImpl query bill Id: {}", billId);
            // The select list must cover every property that buildMap reads; countryin,
            // countryout, person and secdreason are references, and buildMap reads only their ids
            // through the .id path.
            secondmentApplyBill = SecondmentApplyRepository.getInstance().queryOne("countryin,reachdate,startdate,person,secdreason,"
                                    + "countryout,leavedate,enddate,planduration,billno",
                                    billId);
            if (secondmentApplyBill != null) {
                result = buildMap(secondmentApplyBill);
                LOGGER.info("SecondmentApplyBillServiceImpl query result {}", result.toString());
            } else {
                LOGGER.info("secondmentApplyBill is null");
            }
        } catch (Exception exception) {
            LOGGER.error(exception);
            // The caught exception is kept as the cause, so its stack trace travels with the
            // KDException as well as being logged.
            throw new KDException(exception, BosErrorCode.systemError);
        }
        // Stays null when no bill matched billId, so callers have to check for null.
        return result;
    }

    private Map<String, Object> buildMap(DynamicObject secondmentApplyBill) {

        // The ten entries stay under the resize threshold of 12 that capacity 16 gives with the
        // default load factor of 0.75.
        Map<String, Object> result = new HashMap<>(16);
        result.put("billno", secondmentApplyBill.getString("billno"));
        result.put("countryin", secondmentApplyBill.getLong("countryin.id"));
        result.put("countryout", secondmentApplyBill.getLong("countryout.id"));
        result.put("enddate", secondmentApplyBill.getDate("enddate"));
        result.put("leavedate", secondmentApplyBill.getDate("leavedate"));
        result.put("person", secondmentApplyBill.getLong("person.id"));
        // planduration is read with getInt, so the map holds an Integer for it.
        result.put("planduration", secondmentApplyBill.getInt("planduration"));
        result.put("reachdate", secondmentApplyBill.getDate("reachdate"));
        result.put("secdreason", secondmentApplyBill.getLong("secdreason.id"));
        result.put("startdate", secondmentApplyBill.getDate("startdate"));

        return result;
    }

}
