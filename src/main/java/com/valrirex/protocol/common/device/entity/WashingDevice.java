/*
 * Holds a washing machine's state on top of the fields inherited from CommonDevice, and converts
 * between raw integer codes and the enums Status, Procedure, Mode and Level. Each enum's
 * valueOf(int) turns an unknown code into UNDEFINED, so decoding never fails, and value() gives
 * the code back for storage. Of the fields, only the status goes into the binary state: writeState
 * emits it as one byte and readState takes it from the first byte. Mode, level and procedure are
 * not kept here; they are read from and written to the inherited washMode, waterLevel and
 * washStatus numbers.
 */
package com.valrirex.protocol.common.device.entity;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.Device;

import java.io.IOException;
import java.util.Arrays;

public class WashingDevice extends CommonDevice {

    private static final long serialVersionUID = 7811260758639468411L;
    
    /**
     * These identification fields are assigned only through their setters and the full
     * constructor, so they stay null on a device built with the no-argument constructor.
     */
    private String version;
    private Byte machineType;
    private Byte hardMode;
    private String iccid;
    
    /**
     * Must be non-null before writeState or toString, which both call value() on it; defaultState,
     * readState and the full constructor set it.
     */
    private Status status;
    private Byte buttonStatus;
    private Byte controlSource;
    private Integer signalValue;
    
    public Status getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Byte getButtonStatus() {
        return buttonStatus;
    }

    public Byte getControlSource() {
        return controlSource;
    }

    public Integer getSignalValue() {
        return signalValue;
    }

    public void setButtonStatus(Byte buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setControlSource(Byte controlSource) {
        this.controlSource = controlSource;
    }

    public void setSignalValue(Integer signalValue) {
        this.signalValue = signalValue;
    }

    public Byte getMachineType() {
        return machineType;
    }

    public Byte getHardMode() {
        return hardMode;
    }

    public void setMachineType(Byte machineType) {
        this.machineType = machineType;
    }

    public void setHardMode(Byte hardMode) {
        this.hardMode = hardMode;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Codes fall in four groups, 0–11, 16–19, 32–35 and 48–49, so a code in a gap such as 12 or 20
     * decodes to UNDEFINED.
     */
    public enum Status{
        UP_STATUS_IDLE(0),
        UP_STATUS_ON(1),
        UP_STATUS_WASHING(2),
        UP_STATUS_DONE(3),
        UP_STATUS_INLET_ERROR(4),
        UP_STATUS_DRAIN_ERROR(5),
        UP_STATUS_SPIN_ERROR(6),
        UP_STATUS_OPEN_ERROR(7),
        UP_STATUS_WATER_ERROR(8),
        UP_STATUS_PAUSE(9),
        UP_STATUS_OVERFLOW(10),
        UP_STATUS_TEST(11),
        CONTROL_START(16),
        CONTROL_POWER_OFF(17),
        CONTROL_PAUSE(18),
        CONTROL_RESUME(19),
        RESPONE_ACCEPT(32),
        REPONSE_BUSY(33),
        REPONSE_POWER_OFF(34),
        UP_T_H(35),
        LOG_NORMAL(48),
        LOG_ERROR(49),
        UNDEFINED(255);
        
        private int value;
        private Status(int value) {
            this.value = value;
        }
        
        /**
         * Overloads the built-in valueOf(String); a byte argument widens to int and selects this
         * method. The lookup is written by hand, so a new constant also needs a case here, or its
         * code decodes as UNDEFINED.
         */
        public static Status valueOf(int value) {
            switch (value) {
            case 0:
                return UP_STATUS_IDLE;
            case 1:
                return UP_STATUS_ON;
            case 2:
                return UP_STATUS_WASHING;
            case 3:
                return UP_STATUS_DONE;
            case 4:
                return UP_STATUS_INLET_ERROR;
            case 5:
                return UP_STATUS_DRAIN_ERROR;
            case 6:
                return UP_STATUS_SPIN_ERROR;
            case 7:
                return UP_STATUS_OPEN_ERROR;
            case 8:
                return UP_STATUS_WATER_ERROR;
            case 9:
                return UP_STATUS_PAUSE;
            case 10:
                return UP_STATUS_OVERFLOW;
            case 11:
                return UP_STATUS_TEST;
            case 16:
                return CONTROL_START;
            case 17:
                return CONTROL_POWER_OFF;
            case 18:
                return CONTROL_PAUSE;
            case 19:
                return CONTROL_RESUME;
            case 32:
                return RESPONE_ACCEPT;
            case 33:
                return REPONSE_BUSY;
            case 34:
                return REPONSE_POWER_OFF;
            case 35:
                return UP_T_H;
            case 48:
                return LOG_NORMAL;
            case 49:
                return LOG_ERROR;
            default:
                return UNDEFINED;
            }
        }
        
        public int value() {
            return this.value;
        }
    }
    
    /**
     * Codes 0–6 are the stages kept in the inherited washStatus; any other number decodes to
     * UNDEFINED.
     */
    public static enum Procedure {
        STANDBY(0),
        SOAK(1),
        WASH(2),
        RINSE(3),
        DEHYDRATION(4),
        DISINFECTION(5),
        CLEAN(6),
        UNDEFINED(255);
        private int value;
        private Procedure(int value) {
            this.value = value;
        }
        
        public static Procedure valueOf(int value) {
            switch (value) {
            case 0:
                return STANDBY;
            case 1:
                return SOAK;
            case 2:
                return WASH;
            case 3:
                return RINSE;
            case 4:
                return DEHYDRATION;
            case 5:
                return DISINFECTION;
            case 6:
                return CLEAN;
            default:
                return UNDEFINED;
            }
        }
        
        public int value() {
            return this.value;
        }
    }
    
    /**
     * Codes start at 1, so a washMode of 0 reads back as UNDEFINED.
     */
    public static enum Mode {
        STRONG(1),
        STANDARD(2),
        FAST(3),
        DRAIN(4),
        STRONG_DISINFECTION(5),
        STANDARD_DISINFECTION(6),
        FAST_DISINFECTION(7),
        CLEAN(8),
        UNDEFINED(255);
        private int value;
        private Mode(int value) {
            this.value = value;
        }
        
        public static Mode valueOf(int value) {
            switch (value) {
            case 1:
                return STRONG;
            case 2:
                return STANDARD;
            case 3:
                return FAST;
            case 4:
                return DRAIN;
            case 5:
                return STRONG_DISINFECTION;
            case 6:
                return STANDARD_DISINFECTION;
            case 7:
                return FAST_DISINFECTION;
            case 8:
                return CLEAN;
            default:
                return UNDEFINED;
            }
        }
        
        public int value() {
            return this.value;
        }
    }
    
    /**
     * Codes 1–3 describe the inherited waterLevel; 0 or 4 decode to UNDEFINED.
     */
    public static enum Level {
        LOW(1),
        MIDDLE(2),
        HIGH(3),
        UNDEFINED(255);
        private int value;
        private Level(int value) {
            this.value = value;
        }
        
        public static Level valueOf(int value) {
            switch (value) {
            case 1:
                return LOW;
            case 2:
                return MIDDLE;
            case 3:
                return HIGH;
            default:
                return UNDEFINED;
            }
        }
        
        public int value() {
            return this.value;
        }
    }
    
    /**
     * Leaves status unset, so set it before calling writeState or toString.
     */
    public WashingDevice() {
        
    }
    
    public WashingDevice(String id, String iccid, String version, Byte machineType, Byte hardMode, 
                String name, String areaCode, String areaName,
                boolean online, Status gatewayStatus, Procedure currentProcedure, int remainTime, Byte buttonStatus, 
                Byte controlSoure, Integer signalValue, Integer timeScale1, Integer timeScale2, Integer timeScale3, 
                Integer timeScale4, Integer timeScale5) {
        setType(0);
        setId(id);
        setIccid(iccid);
        setVersion(version);
        setMachineType(machineType);
        setHardMode(hardMode);
        setName(name);
        setAreaCode(areaCode);
        setAreaName(areaName);
        setOnline(online);
        // gatewayStatus becomes the status that writeState sends.
        setStatus(gatewayStatus);
        // Stores the procedure as its code, which getProcedure decodes again; a null
        // currentProcedure throws NullPointerException here.
        setWashStatus(currentProcedure.value());
        setLeftMinutes(remainTime);
        setButtonStatus(buttonStatus);
        setControlSource(controlSoure);
        setSignalValue(signalValue);
        // timeScale1 to timeScale5 go, in order, to strongTime, standTime, fastTime, dryerTime and
        // three.
        setStrongTime(timeScale1);
        setStandTime(timeScale2);
        setFastTime(timeScale3);
        setDryerTime(timeScale4);
        setThree(timeScale5);
    }

    /**
     * Decodes the inherited washMode, so setMode(Mode.FAST) stores 3 and reads back FAST, while
     * setMode(Mode.UNDEFINED) stores 255, which also reads back UNDEFINED.
     */
    public Mode getMode() {
        return Mode.valueOf(getWashMode());
    }
    
    public void setMode(Mode mode) {
        setWashMode(mode.value());
    }
    
    /**
     * Same round trip over waterLevel: a stored 2 reads as MIDDLE.
     */
    public Level getLevel() {
        return Level.valueOf(getWaterLevel());
    }
    
    public void setLevel(Level level) {
        setWaterLevel(level.value());
    }
    
    /**
     * There is no matching setter; the procedure is stored as a raw code through setWashStatus, as
     * the full constructor does.
     */
    public Procedure getProcedure() {
        return Procedure.valueOf(getWashStatus());
    }

    /**
     * A device parsed without state gets the UNDEFINED status.
     */
    @Override
    public void defaultState(String mode) {
        setStatus(Status.UNDEFINED);
    }

    @Override
    public byte[] writeState() throws IOException {
        // The one-byte state is the status code passed through Utils.int2Byte; an unset status
        // makes value() throw NullPointerException.
        return new byte[] {Utils.int2Byte(status.value())};
    }

    @Override
    public Device readState(byte[] state) throws IOException {
        System.out.println("data is " + Utils.byte2Hex(state));
        // A zero-length array is rejected with IOException; beyond the first byte, nothing in the
        // array is read.
        if (state == null || state.length < 1) {
            throw new IOException("Data is illeagal");
        }
        System.out.println(Arrays.toString(state));
        // The byte widens to int with its sign, so 0x80–0xFF become negative and decode to
        // UNDEFINED; the defined codes 0–49 pass unchanged, e.g. 0x09 gives UP_STATUS_PAUSE.
        setStatus(Status.valueOf(state[0]));
        // Returns this same object, now updated, rather than a new device.
        return this;
    }

    @Override
    public String toString() {
        // Calls getStatus().value(), so printing a device whose status is unset throws
        // NullPointerException.
        return "Device [" +
                "hardType=" + getHardType() + ", " +
                "type=" + getType() + ", " +
                "id=" + getId() + ", " +
                "iccid=" + getIccid() + ", " +
                "name=" + getName() + ", " +
                "machineType=" + getMachineType() + ", " +
                "hardMode=" + getHardMode() + ", " +
                "version=" + getVersion() + ", " +
                "status=" + getStatus().value() + ", " +
                "areaCode=" + getAreaCode() + ", " +
                "areaName=" + getAreaName() + ", " +
                "online=" + isOnline() + ", " +
                "readyTime=" + getReadyTime() + ", " + 
                "controlUser=" + getControlUser() + ", " +
                "dailyPaymentBegin=" + getDailyPaymentBegin() + ", " +
                "remainDays=" + getRemainDays() + ", " +
                "freezen=" + getFreezen() + ", " +
                "freezenTime=" + getFreezenTime() + ", " +
                "borrowMoney=" + getBorrowMoney() + ", " +
                "freezenCount=" + getFreezenCount() + ", " +
                "washMode=" + getWashMode() + ", " +
                "waterLevel=" + getWaterLevel() + ", " +
                "washStatus=" + getWashStatus() + ", " +
                "leftMinutes=" + getLeftMinutes() + ", " + 
                "strongTime=" + getStrongTime() + ", " +
                "standTime=" + getStandTime() + ", " +
                "fastTime=" + getFastTime() + ", " +
                "dryerTime=" + getDryerTime() + ", " +
                "three=" + getThree() + ", " +
                "sterilized=" + serialVersionUID + "]";
    }
    
    
}
