/*
 * Describes one washing program or machine test. The constructor maps a mode code to a name,
 * minutes text, description and price field name, taken from parallel arrays. Codes 1 to 4 map to
 * index mode - 1, each code from 8 to 17 has its own branch to a fixed index, and 0 falls back to
 * the fast wash entry. washTime is the minutes text parsed to an int, so the two agree only until
 * a setter changes one of them.
 */
package com.sys.washmashine.bean.event;

public class WashingMode {

	public static final int MODE_STRONG = 1;//强力洗
	public static final int MODE_STANDARD = 2;//标准洗
	public static final int MODE_FAST = 3;//快速洗
	public static final int MODE_DEHYDRATE = 4;//单脱水
	public static final int MODE_CLEAN = 8;//洁桶
	public static final int MODE_FULL_LOAD = 9;//满载
	public static final int MODE_HALF_LOAD = 10;//半载
	public static final int MODE_BUZZING = 11;//蜂鸣检测
	public static final int MODE_WASH_TEST = 12;//洗涤检测
	public static final int MODE_DRAIN_TEST = 13;//脱水检测
	public static final int MODE_CIRCLE_TEST = 14;//周期检测
	public static final int MODE_PRODUCT_TEST = 15;//生产试验
	public static final int MODE_CHOP_DRAIN_TEST = 16;//断续脱水
	public static final int MODE_CLEAN_TEST = 17 ;//洗衣测试
	/**
	 * Longer display names for the first five programs. This public static array is shared by all
	 * instances and is not read by the constructor.
	 */
	public static String[] nameArray2 = {"强力洗 (中途静止:衣物浸泡)", "标准洗", "快速洗", "单脱水", "洁桶 (高水位)"};
	private int mode;
	private String name;
	private String duration;
	private String description;
	private String fieldName;
	private int washTime;
	private boolean isSelected;

	/**
	 * Index i of nameArray, durationArray, fieldNameArray and descriptionArray describes the same
	 * entry. Indexes 0 to 3 are the four user programs, 4 is tub cleaning and 5 to 13 are the test
	 * modes.
	 */
	private String[] nameArray = {"强力洗", "标准洗", "快速洗", "单脱水", "洁桶", "满载能效洗衣" , "半载能效洗衣" , "蜂鸣显示检测" , "洗涤检测" , "脱水检测" , "周期检测" , "生产试验" , "断续脱水试验" , "洗衣测试"};
	/**
	 * Minutes are stored as digit strings, each parsed with Integer.parseInt in the constructor.
	 * Any entry that is not a plain integer makes construction throw NumberFormatException.
	 */
	private String[] durationArray = {"69", "41", "23", "7", "4", "15","15","15" ,"15" ,"15" ,"15", "15","15","15","15"};
	private String[] fieldNameArray = {"priceStrong", "priceStandard", "priceFast", "priceDrain", "priceClean", "test", "test", "test", "test", "test","test", "test", "test", "test"};
	private String[] descriptionArray = {
			"中途静止为衣物浸泡\n适用较脏的衣物",
			"适用一般日常洗涤物",
			"适用轻污的小件衣物",
			"适用单独脱水的衣物",
			"水位到达满桶开始转动洁桶",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣",
			"检测洗衣，不适合洗衣"
	};

	public WashingMode(int mode) {
		this.mode = mode;
		// Codes from 8 upward skip the gap after 4, so each one needs its own index: MODE_CLEAN 8
		// reads index 4 and MODE_CLEAN_TEST 17 reads index 13.
		if (mode == MODE_CLEAN) {
			name = nameArray[4];
			duration = durationArray[4];
			description = descriptionArray[4];
			fieldName = fieldNameArray[4];
			washTime = Integer.parseInt(durationArray[4]);
		}else if (mode == MODE_FULL_LOAD) {
			name = nameArray[5];
			duration = durationArray[5];
			description = descriptionArray[5];
			fieldName = fieldNameArray[5];
			washTime = Integer.parseInt(durationArray[5]);
		}else if (mode == MODE_HALF_LOAD) {
			name = nameArray[6];
			duration = durationArray[6];
			description = descriptionArray[6];
			fieldName = fieldNameArray[6];
			washTime = Integer.parseInt(durationArray[6]);
		}else if (mode == MODE_BUZZING) {
			name = nameArray[7];
			duration = durationArray[7];
			description = descriptionArray[7];
			fieldName = fieldNameArray[7];
			washTime = Integer.parseInt(durationArray[7]);
		}else if (mode == MODE_WASH_TEST) {
			name = nameArray[8];
			duration = durationArray[8];
			description = descriptionArray[8];
			fieldName = fieldNameArray[8];
			washTime = Integer.parseInt(durationArray[8]);
		}else if (mode == MODE_DRAIN_TEST) {
			name = nameArray[9];
			duration = durationArray[9];
			description = descriptionArray[9];
			fieldName = fieldNameArray[9];
			washTime = Integer.parseInt(durationArray[9]);
		}else if (mode == MODE_CIRCLE_TEST) {
			name = nameArray[10];
			duration = durationArray[10];
			description = descriptionArray[10];
			fieldName = fieldNameArray[10];
			washTime = Integer.parseInt(durationArray[10]);
		}else if (mode == MODE_PRODUCT_TEST) {
			name = nameArray[11];
			duration = durationArray[11];
			description = descriptionArray[11];
			fieldName = fieldNameArray[11];
			washTime = Integer.parseInt(durationArray[11]);
		}else if (mode == MODE_CHOP_DRAIN_TEST) {
			name = nameArray[12];
			duration = durationArray[12];
			description = descriptionArray[12];
			fieldName = fieldNameArray[12];
			washTime = Integer.parseInt(durationArray[12]);
		}else if (mode == MODE_CLEAN_TEST) {
			name = nameArray[13];
			duration = durationArray[13];
			description = descriptionArray[13];
			fieldName = fieldNameArray[13];
			washTime = Integer.parseInt(durationArray[13]);
		}else {
			// Code 0 yields the fast wash entry at index 2, giving washTime 23.
			if(mode == 0){
				name = nameArray[2];
				duration = durationArray[2];
				description = descriptionArray[2];
				fieldName = fieldNameArray[2];
				washTime = Integer.parseInt(durationArray[2]);
			}else{
				// For codes 1 to 4 this reads index mode - 1; for example, MODE_STANDARD 2 gives
				// index 1 and washTime 41. A negative code or a code above 17 throws
				// ArrayIndexOutOfBoundsException here.
				name = nameArray[mode - 1];
				duration = durationArray[mode - 1];
				description = descriptionArray[mode - 1];
				fieldName = fieldNameArray[mode - 1];
				washTime = Integer.parseInt(durationArray[mode - 1]);
			}
		}
	}

	/**
	 * Accepts every code from 1 to 17. This includes 5, 6 and 7, which have no constant and fall
	 * through to index mode - 1 in the constructor.
	 */
	public static boolean isValid(int level) {
		return level >= 1 && level <= 17;
	}

	public String getDescription() {
		return description;
	}

	public String getDuration() {
		return duration;
	}

	public String[] getDurationArray() {
		return durationArray;
	}

	public String getDurationWithMin() {
		return duration + "分钟";
	}

	public String getFieldName() {
		return fieldName;
	}

	public int getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public int getWashTime() {
		return washTime;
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

	/**
	 * Overwrites one entry of this instance's own durationArray. It changes neither duration nor
	 * washTime, so only a later read through getDurationArray sees the new value. A position
	 * outside 0 to 14 throws.
	 */
	public void setDurationArray(int position, String durationStr) {
		durationArray[position] = durationStr;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns this so selection can be chained onto construction.
	 */
	public WashingMode setSelected(boolean selected) {
		isSelected = selected;
		return this;
	}

	public void setWashTime(int washTime) {
		this.washTime = washTime;
	}

	
}
