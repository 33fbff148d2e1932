/*
 * Maps each stored reg bill type code to its display text. getRegBillTypeEnumByStatus scans
 * values() in declaration order and returns null for a code that matches none.
 */
package kd.sdk.hr.hdm.common.enums.reg;

/**
 * 转正单类型：存储的编码和显示文本
 */
public enum RegBillTypeEnum {

    NORMAL("1", "正常转正"),
    EARLY("2", "提前转正"),
    DELAY("3", "延期转正");

    private final String status;
    private final String conment;

    RegBillTypeEnum(String status, String conment) {
        this.status = status;
        this.conment = conment;
    }

    public String getStatus() {
        return status;
    }

    public String getConment() {
        return conment;
    }

    /**
     * 编码对应的类型，没有时为null
     */
    public static RegBillTypeEnum getRegBillTypeEnumByStatus(String status) {
        for (RegBillTypeEnum type : values()) {
            // Compares from the constant's code, so a null argument matches nothing and gives null
            // instead of throwing.
            if (type.status.equals(status)) {
                return type;
            }
        }
        return null;
    }
}
