/*
 * Looks up per-id count information for part-time, regularization and transfer batches, and
 * returns each result in a map holding a success flag and the data. Every public method takes the
 * same path: it calls the matching domain service singleton with the ids, passes the id-keyed
 * result to setSuccessInfo, and returns the map. Any exception is logged and rethrown as a
 * KDException with systemError, so callers never receive a map with success set to false.
 */
package kd.hr.hdm.mservice.hrcs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.application.parttime.service.IParttimeBatchService;
import kd.hr.hdm.business.domain.reg.service.bill.IBatchRegBillService;
import kd.hr.hdm.business.domain.transfer.service.ITransferBatchService;
import kd.hr.hdm.mservice.api.hrcs.IHDM2HRCSService;

/**
 * description: 提供给hrcs的HDM服务
 */
public class IHDM2HRCSServiceImpl implements IHDM2HRCSService {
    /**
     * One logger shared by all three lookups, so the error message text is what tells the failures
     * apart.
     */
    private static final Log LOGGER = LogFactory.getLog(IHDM2HRCSServiceImpl.class);

    /**
     * 根据id获取兼职人数信息
     */
    @Override
    public HashMap<String, Object> getParttimenumberByIds(List<Long> ids) {
        HashMap<String, Object> returnMap = new HashMap<>();
        try{
            // The result is keyed by id, and the same object becomes the value under "data".
            Map<Long,Map<String,Object>> idInfoMap = IParttimeBatchService.getInstance().getParttimenumberByIds(ids);
            setSuccessInfo(returnMap,idInfoMap);
            return returnMap;
        }catch(Exception exception){
            LOGGER.error("HDM查询兼职人数报错",exception);
            // Keeps the original exception as the cause; no partly built map is returned.
            throw new KDException(exception,BosErrorCode.systemError);
        }
    }

    /**
     * 根据id获取转正人数信息
     */
    @Override
    public HashMap<String, Object> getRegnumberByIds(List<Long> ids) {
        HashMap<String, Object> returnMap = new HashMap<>();
        try{
            Map<Long,Map<String,Object>> idInfoMap = IBatchRegBillService.getInstance().getRegnumberByIds(ids);
            setSuccessInfo(returnMap,idInfoMap);
            return returnMap;
        }catch(Exception exception){
            LOGGER.error("HDM查询转正人数报错",exception);
            throw new KDException(exception,BosErrorCode.systemError);
        }
    }

    /**
     * 根据id获取调动人员及人数信息
     */
    @Override
    public HashMap<String, Object> getTransferpersonAndNumberByIds(List<Long> ids) {
        HashMap<String, Object> returnMap = new HashMap<>();
        try{
            Map<Long,Map<String,Object>> idInfoMap = ITransferBatchService.getInstance().getTransferpersonAndNumberByIds(ids);
            setSuccessInfo(returnMap,idInfoMap);
            return returnMap;
        }catch(Exception exception){
            LOGGER.error("HDM查询调动人数报错",exception);
            throw new KDException(exception,BosErrorCode.systemError);
        }
    }

    /**
     * 设置返回信息
     * @param returnMap 待返回MAP
     * @param data 返回的数据
     */
    private void setSuccessInfo(HashMap<String, Object> returnMap,Map<Long,Map<String,Object>> data){
        // This is always true, because failures leave through the exception path and never reach
        // here.
        returnMap.put("success",true);
        returnMap.put("data",data);
    }
}
