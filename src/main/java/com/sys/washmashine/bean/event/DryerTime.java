/*
 * Describes one of six paid dryer modes. The constructor takes a mode from 1 to 6 and fills the
 * name, price text, description, minutes and price from parallel arrays at index mode - 1. Callers
 * can test a mode with isValid first, because any other value makes the lookup throw
 * ArrayIndexOutOfBoundsException. Each setter changes a single field, so a value set later no
 * longer follows the tables.
 */
package com.sys.washmashine.bean.event;

public class DryerTime {

	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;
	public static final int MODE_FOUR = 4;
	public static final int MODE_FIVE = 5;
	public static final int MODE_SIX = 6;

	private String name;
	private String duration;
	private String description;
	private int    mode;
	private int    money;
	private String fieldName;
	private boolean isSelected;
	/**
	 * Length of the drying run in minutes. getDurationWithMin formats this number, not the
	 * duration text.
	 */
	private int     stealTime;
	/**
	 * Parallel to stealMoneyArray, nameArray, durationArray and descriptionArray: entry i belongs
	 * to mode i + 1, so these arrays must keep the same order.
	 */
	private int[]   stealTimeArray = {30,60,90,120,150,180};
	private int[]   stealMoneyArray = {3,6,9,12,15,18};
	private String[] nameArray = { "快速烘干A", "快速烘干B", "标准烘干A","标准烘干B", "强力烘干A" ,"强力烘干B"};
	private String[] durationArray = {"3元/30分钟", "6元/60分钟", "9元/90分钟","12元/120分钟", "15元/150分钟","18元/180分钟"};
	private String[] fieldNameArray = {"priceStrong", "priceStandard", "priceFast", "priceDrain", "priceClean", "test", "test", "test", "test", "test","test", "test", "test", "test"};
	private String[] descriptionArray = {
			"适用于夏季未晒干\n的衣物",
			"适用于夏季刚甩干后\n的衣物",
			"适用于春秋季未晒干\n的衣物",
			"适用于春秋季刚甩干后\n的衣物",
			"适用于冬季未晒干\n的衣物",
			"适用于冬季刚甩干后\n的衣物"
	};

	public DryerTime(int mode) {
		this.mode = mode;
		name = nameArray[mode - 1];
		duration = durationArray[mode - 1];
		description = descriptionArray[mode - 1];

		// For mode 3, index 2 gives stealTime 90 and money 9, matching the "9元/90分钟" text.
		this.stealTime = stealTimeArray[mode - 1];
		this.money = stealMoneyArray[mode - 1];
		this.fieldName = fieldNameArray[mode - 1];
	}

	public static boolean isValid(int mode) {
		return mode >= MODE_ONE && mode <= MODE_SIX;
	}

	public String getDescription() {
		return description;
	}

	public String getDuration() {
		return duration;
	}

	public String getDurationWithMin() {
		return stealTime + "分钟";
	}

	public String getFieldName() {
		return fieldName;
	}

	public int getMode() {
		return mode;
	}

	public int getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

	public int getStealTime() {
		return stealTime;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns this so selection can be chained onto construction, e.g. new
	 * DryerTime(1).setSelected(true).
	 */
	public DryerTime setSelected(boolean selected) {
		isSelected = selected;
		return this;
	}

	public void setStealTime(int stealTime) {
		this.stealTime = stealTime;
	}

	public int[] getStealTimeArray() {
		return stealTimeArray;
	}

	public void setStealTimeArray(int[] stealTimeArray) {
		this.stealTimeArray = stealTimeArray;
	}
}
