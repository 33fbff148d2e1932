/*
 * Stand-in for the host platform's OperateOption: the options handed to an operation.
 */
package kd.bos.dataentity;

public class OperateOption {
}
