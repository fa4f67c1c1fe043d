/*
 * Hard-type codes; DeviceFactory builds a WashingDevice for TYPE_WASHING, 0.
 */
package com.valrirex.protocol.common.device;

public class TypeConstant {
    /**
     * 0-洗衣机
     */
    public final static int TYPE_WASHING = 0;

}
