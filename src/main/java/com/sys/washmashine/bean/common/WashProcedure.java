/*
 * Maps washing-machine stage codes 0 to 9 to display names. The current stage is kept in static
 * fields shared by every instance and caller, and any constructor call or static setter overwrites
 * it.
 */
package com.sys.washmashine.bean.common;

/**
 * 洗衣机工作状态
 */
public class WashProcedure {
	public final static int STANDBY = 0;//待机
	public final static int SOAK = 1;//浸泡
	public final static int WASH = 2;//洗涤
	public final static int RINSE = 3;//漂洗
	public final static int DEHYDRATION = 4;//脱水
	public final static int DISINFECTION = 5;//消毒
	public final static int CLEAN = 6;//洁桶
	public final static int NOUSE_ONE = 7;//预留状态
	public final static int NOUSE_TWO = 8;//预留状态
	public final static int WASH_COMPLETE = 9;// 	运行结束
	
	public static int procedure;
	public static String procedureName;
	public static String[] nameArray = {"待机","浸泡","洗涤","漂洗","脱水","消毒","洁桶","预留状态","预留状态", "运行结束"};
	
	/**
	 * Indexes nameArray without calling isValid, so a code outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public WashProcedure(int procedure){
		WashProcedure.procedure = procedure;
		WashProcedure.procedureName = nameArray[procedure];
	}
	
	public static int getProcedure() {
		return procedure;
	}
	public static String getProcedureName() {
		return procedureName;
	}
	
	public static boolean isValid(int setStateReceived) {
		if(setStateReceived<STANDBY || setStateReceived>WASH_COMPLETE){
			return false;
		}
		return true;
	}
	
	/**
	 * Leaves procedureName unchanged, so the code and the name can disagree afterwards.
	 */
	public static void setProcedure(int procedure) {
		WashProcedure.procedure = procedure;
	}
	public static void setProcedureName(String procedureName) {
		WashProcedure.procedureName = procedureName;
	}
	
}
