/*
 * Handles the mt 689 data stream message: the message data is converted to a staff info message,
 * each listed staff is updated or created, and all of them are saved to the staff store in one
 * batch.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.model.receive.MT689StaffInfoMessage;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public class StaffInfoListener extends DataStreamHandler {
    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        LogUtils.iTag("EChat_CM", "DataStream mt = 689 save in staffs");
        Map<String, Object> map = message.getDataAsMap();
        MT689StaffInfoMessage staffInfoMessage = GsonUtils.toBean(map, MT689StaffInfoMessage.class);
        List<Staff> staffList = new ArrayList<>();
        List<MT689StaffInfoMessage.StaffInfo> staffInfoList = staffInfoMessage.getStaffInfoList();
        // A null or empty staff list ends here without saving anything.
        if (staffInfoList == null || staffInfoList.isEmpty()) {
            return;
        }
        for (MT689StaffInfoMessage.StaffInfo info : staffInfoList) {
            // An existing record is reused by company and staff id, so only its head, info,
            // nickname and phone are overwritten; a new record gets both ids set first.
            Staff staff = EChatCore.getInstance().getStaffDao().findStaff(staffInfoMessage.getCompanyId(), info.getStaffId());
            if (staff == null) {
                staff = new Staff();
                staff.setCompanyId(staffInfoMessage.getCompanyId());
                staff.setStaffId(info.getStaffId());
            }
            staff.setStaffHead(info.getStaffHead());
            staff.setStaffInfo(info.getStaffInfo());
            staff.setStaffNickName(info.getStaffNickName());
            staff.setStaffPhone(info.getStaffPhone());
            staffList.add(staff);
        }
        EChatCore.getInstance().getStaffDao().saveStaffs(staffList);
    }
}
