/*
 * Carries a company's staff list, each StaffInfo entry holding five string fields that are exposed
 * only through getters.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;

/**
 * The staff of a company (mt 689).
 */
public class MT689StaffInfoMessage extends ReceiveMessage {
    private List<StaffInfo> staffInfoList;

    public List<StaffInfo> getStaffInfoList() {
        // Returns the field itself, not a copy, and null when the list was never set, so callers
        // must null-check before iterating.
        return staffInfoList;
    }

    public static class StaffInfo {
        private String staffId;
        private String staffHead;
        private String staffInfo;
        private String staffNickName;
        private String staffPhone;

        public String getStaffId() {
            return staffId;
        }

        public String getStaffHead() {
            return staffHead;
        }

        public String getStaffInfo() {
            return staffInfo;
        }

        public String getStaffNickName() {
            return staffNickName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }
    }
}
